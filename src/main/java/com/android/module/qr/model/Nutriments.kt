/*
 * Serializable holder for the eight nutrient values that FoodInfo.fromJson fills and QrAdapter
 * tests against its thresholds. Every value except energy may be NaN when the source lacked it,
 * and energy defaults to 0.
 */
package com.android.module.qr.model

import app.telemetry.AppHelper

import java.io.Serializable

/** Nutritional values of a food item. */
data class Nutriments(
  val energy: Float,

  val fat: Float,

  val saturatedFat: Float,

  val sugars: Float,

  val sodium: Float,

  val alcohol: Float,

  val fiber: Float,

  val proteins: Float
) : Serializable {

  /**
   * Each value follows a decoded label, and the text ends with ')'.
   */
  override fun toString(): String {
    return AppHelper.decodeString("", "") +
        energy +
        AppHelper.decodeString("", "") +
        fat +
        AppHelper.decodeString("", "") +
        saturatedFat +
        AppHelper.decodeString("", "") +
        sugars +
        AppHelper.decodeString("", "") +
        sodium +
        AppHelper.decodeString("", "") +
        alcohol +
        AppHelper.decodeString("", "") +
        fiber +
        AppHelper.decodeString("", "") +
        proteins +
        ')'
  }
}
