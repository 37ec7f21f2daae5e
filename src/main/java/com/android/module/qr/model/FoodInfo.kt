/*
 * Holds one recognized food product and turns a JSON response into either that product or a
 * not-recognized placeholder. fromJson reads the code, name and image URL, then builds Nutriments
 * from a nested object. An empty name or any exception yields FoodEmptyInfo, which the adapter
 * draws with its other layout.
 */
package com.android.module.qr.model

import app.telemetry.AppHelper

import org.json.JSONObject

/** Represents detailed information about a food item, parsed from JSON. */
data class FoodInfo(
  @get:JvmName("foodId") val id: Long,
  val code: String,
  val name: String,
  val imageUrl: String,
  val nutriments: Nutriments
) : FoodItem(id) {

  companion object {
    /** Parses a JSON string into FoodInfo object. If the JSON is invalid or has no name, returns FoodEmptyInfo. */
    fun fromJson(id: Long, json: String): FoodItem {
      // The fallback always carries id -1, not the id passed in.
      val emptyInfo = FoodEmptyInfo(-1)
      return try {
        val jsonObject = JSONObject(json)
        val code = jsonObject.getString(AppHelper.decodeString("", ""))
        val name = jsonObject.getString(AppHelper.decodeString("", ""))?: return emptyInfo
        if (name.isEmpty()) return emptyInfo

        val imageUrl = jsonObject.getString(AppHelper.decodeString("", ""))
        val nutrimentsObject = jsonObject.getJSONObject(AppHelper.decodeString("", ""))
        // The first key is preferred. Otherwise the second key's value is divided by 4.184, so
        // 1000 becomes about 239.0. With neither key present, energy is 0.
        val energy: Float =
          if (nutrimentsObject.has(AppHelper.decodeString("", ""))) {
            nutrimentsObject.getDouble(AppHelper.decodeString("", "")).toFloat()
          } else if (nutrimentsObject.has(AppHelper.decodeString("", ""))) {
            (nutrimentsObject.getDouble(AppHelper.decodeString("", "")) / 4.184).toFloat()
          } else 0f

        // optDouble yields NaN for missing or non-numeric fields instead of throwing, so absent
        // nutrients do not force the fallback.
        val nutriments =
          Nutriments(
            energy = energy,
            fat = nutrimentsObject.optDouble(AppHelper.decodeString("", "")).toFloat(),
            saturatedFat = nutrimentsObject.optDouble(AppHelper.decodeString("", "")).toFloat(),
            sugars = nutrimentsObject.optDouble(AppHelper.decodeString("", "")).toFloat(),
            sodium = nutrimentsObject.optDouble(AppHelper.decodeString("", "")).toFloat(),
            alcohol = nutrimentsObject.optDouble(AppHelper.decodeString("", "")).toFloat(),
            fiber = nutrimentsObject.optDouble(AppHelper.decodeString("", "")).toFloat(),
            proteins = nutrimentsObject.optDouble(AppHelper.decodeString("", "")).toFloat()
          )

        FoodInfo(
          id = id,
          code = code,
          name = name,
          imageUrl = imageUrl,
          nutriments = nutriments
        )
      } catch (e: Exception) {
        // Parse failures end here, including missing required fields, which getString and
        // getJSONObject report by throwing.
        e.printStackTrace()
        emptyInfo
      }
    }
  }

  /** Returns the item type for regular food items (used in UI list). */
  override fun getItemType(): Int {
    return 0 // UI item type constant for food info
  }

  override fun toString(): String {
    return (AppHelper.decodeString("", "") +
        id +
        AppHelper.decodeString("", "") +
        code +
        "" +
        "" +
        name +
        "" +
        "" +
        imageUrl +
        "" +
        "" +
        nutriments +
        ')')
  }
}
