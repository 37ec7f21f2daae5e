/*
 * Binds scanned food items into two row layouts, chosen by each item's type. A recognized item
 * shows its name, an optional image and '#'-prefixed labels. Each nutrient is compared with fixed
 * thresholds to reveal warning labels, and the healthy label appears only when no warning fired.
 * Rows of the other type get only the delete click wiring.
 */
package com.android.module.qr.adapter

import android.view.View
import android.widget.ImageView

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

import com.android.module.qr.model.FoodInfo
import com.android.module.qr.model.FoodItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.telemetry.AppHelper

class QrAdapter(list: List<FoodItem>) : BaseMultiItemQuickAdapter<FoodItem, BaseViewHolder>(list) {

  /**
   * Type 0 matches FoodInfo.getItemType and type 1 matches FoodEmptyInfo, so items that failed to
   * parse get the not-recognized layout.
   */
  init {
    addItemType(0, R.layout.item_scan_data)
    addItemType(1, R.layout.item_scan_not_recognized)
  }

  public override fun convert(baseViewHolder: BaseViewHolder, foodInfo: FoodItem) {
    // The delete region's click listener is registered for both row types, before the type check.
    val viewHolder: BaseViewHolder = baseViewHolder.addOnClickListener(R.id.view_delete_click_region)
    if (foodInfo.getItemType() == 0) {
      // Of the item classes shown, only FoodInfo reports type 0, and this cast depends on that.
      var foodInfo = foodInfo as FoodInfo
      viewHolder.setText(R.id.tv_product_name, foodInfo.name)
      val ivImg: ImageView = viewHolder.getView<View>(R.id.iv_img) as ImageView
      // An empty URL, or one containing the decoded marker string, hides the image card and skips
      // the Glide load.
      if (foodInfo.imageUrl.length == 0 || foodInfo.imageUrl
          .contains(AppHelper.decodeString("", ""))
      ) {
        viewHolder.setGone(R.id.card_img, false)
      } else {
        viewHolder.setGone(R.id.card_img, true)
        Glide.with(mContext)
          .load(foodInfo.imageUrl)
          .into(ivImg)
      }
      // In BRVAH's setGone, false means GONE and true means VISIBLE. Every label is hidden first
      // because rows are recycled, so a label revealed for an earlier item would otherwise stay on
      // screen.
      viewHolder.setGone(R.id.tv_calories, false)
      viewHolder.setGone(R.id.tv_fat, false)
      viewHolder.setGone(R.id.tv_hight_fat, false)
      viewHolder.setGone(R.id.tv_saturated_fat, false)
      viewHolder.setGone(R.id.tv_high_saturated_fat, false)
      viewHolder.setGone(R.id.tv_sugars, false)
      viewHolder.setGone(R.id.tv_high_sugars, false)
      viewHolder.setGone(R.id.tv_sodium, false)
      viewHolder.setGone(R.id.tv_hight_sodium, false)
      viewHolder.setGone(R.id.tv_alcohol, false)
      viewHolder.setGone(R.id.tv_fibre, false)
      viewHolder.setGone(R.id.tv_protein, false)
      viewHolder.setGone(R.id.tv_healthy_product, false)
      // Any warning check below clears this flag; the fibre and protein checks never do.
      var isHealthy = true

      // Energy threshold check
      if (foodInfo.nutriments.energy > 225) {
        viewHolder.setText(
          R.id.tv_calories, "#" + mContext.getString(2131952035)
        )
        viewHolder.setGone(R.id.tv_calories, true)
        isHealthy = false
      }

      // Fat threshold checks
      if (foodInfo.nutriments.fat > 9) {
        isHealthy = false
        if (foodInfo.nutriments.fat > 17.5f) { // Higher fat threshold check
          viewHolder.setText(R.id.tv_hight_fat, "#" + mContext.getString(2131952036))
          viewHolder.setGone(R.id.tv_hight_fat, true)
        } else {
          viewHolder.setText(R.id.tv_fat, "#" + mContext.getString(2131951993))
          viewHolder.setGone(R.id.tv_fat, true)
        }
      }

      // Saturated fat threshold checks
      if (foodInfo.nutriments.saturatedFat > 3) {
        isHealthy = false
        if (foodInfo.nutriments.saturatedFat > 5f) {
          viewHolder.setText(
            R.id.tv_high_saturated_fat,
            "#" + mContext.getString(2131952037)
          )
          viewHolder.setGone(R.id.tv_high_saturated_fat, true)
        } else {
          viewHolder.setText(
            R.id.tv_saturated_fat, "#" + mContext.getString(2131952395)
          )
          viewHolder.setGone(R.id.tv_saturated_fat, true)
        }
      }

      // Sugar threshold checks
      if (foodInfo.nutriments.sugars > 15) {
        isHealthy = false
        if (foodInfo.nutriments.sugars > 22.5f) {
          viewHolder.setText(
            R.id.tv_high_sugars, "#" + mContext.getString(2131952039)
          )
          viewHolder.setGone(R.id.tv_high_sugars, true)
        } else {
          viewHolder.setText(R.id.tv_sugars, "#" + mContext.getString(2131952450))
          viewHolder.setGone(R.id.tv_sugars, true)
        }
      }

      // Sodium threshold checks
      if (foodInfo.nutriments.sodium > 0.3f) {
        isHealthy = false
        if (foodInfo.nutriments.sodium > 1.5f) {
          viewHolder.setText(
            R.id.tv_hight_sodium, "#" + mContext.getString(2131952038)
          )
          viewHolder.setGone(R.id.tv_hight_sodium, true)
        } else {
          viewHolder.setText(R.id.tv_sodium, "#" + mContext.getString(2131952419))
          viewHolder.setGone(R.id.tv_sodium, true)
        }
      }

      // Alcohol threshold
      if (foodInfo.nutriments.alcohol > 0) {
        isHealthy = false
        viewHolder.setText(R.id.tv_alcohol, "#" + mContext.getString(2131952009))
        viewHolder.setGone(R.id.tv_alcohol, true)
      }

      // Fiber and protein checks
      if (foodInfo.nutriments.fiber > 3) {
        viewHolder.setText(R.id.tv_fibre, "#" + mContext.getString(2131952001))
        viewHolder.setGone(R.id.tv_fibre, true)
      }
      if (foodInfo.nutriments.proteins > 0) {
        viewHolder.setText(R.id.tv_protein, "#" + mContext.getString(2131952340))
        viewHolder.setGone(R.id.tv_protein, true)
      }

      // If healthy, display the health-related message
      if (isHealthy) {
        viewHolder.setText(R.id.tv_healthy_product, "#" + mContext.getString(2131952024))
        viewHolder.setGone(R.id.tv_healthy_product, true)
      }
    }
  }
}
