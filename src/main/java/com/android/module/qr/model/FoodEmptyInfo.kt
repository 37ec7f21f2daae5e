package com.android.module.qr.model

import app.telemetry.AppHelper

/** Represents an empty food item, used when no valid food information is available. */
data class FoodEmptyInfo(@get:JvmName("foodId") val id: Long) : FoodItem(id) {

  /** Returns the item type for empty food items (used in UI list). */
  override fun getItemType(): Int {
    return 1 // UI item type constant for empty food info
  }

  override fun toString(): String {
    return AppHelper.decodeString("", "") + id + ')'
  }
}
