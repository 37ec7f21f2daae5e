/*
 * Lists every Stages value as a row and marks selectedStage: only that row shows its triangle, and
 * it alone uses the bold font on both texts. Triangle and line are tinted with each stage's own
 * color. The range text comes from the stage for the given condition, and the stage name is then
 * auto-sized into the width left after fixed dp margins and that range text. The list is fixed at
 * construction from Stages.values().
 */
package com.android.module.bs.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import app.dispatch2.FontLoader
import app.telemetry.AppHelper.dpToPxInt
import app.telemetry.AppHelper.spToPx
import app.ui.util.ViewLayoutUtils
import app.ui.util.autoSizeText
import app.ui.util.TextFitUtils.measureTextWidth as getTextWidth
import app.util.DeviceCheck
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bs.data.Conditions
import com.android.module.bs.data.Stages
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.math.roundToInt

class BSStageAdapter(val context: Context, val selectedStage: Stages, val conditions: Conditions) :
    BaseQuickAdapter<Stages, BaseViewHolder>(R.layout.item_bs_stage, Stages.values().toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: Stages) {
        // The check gives the same answer for every row, so recycled holders never mix adjusted
        // and unadjusted margins.
        if (DeviceCheck.needsLayoutAdjust()) {
            ViewLayoutUtils.updateMarginParams(holder.getView(R.id.ac_iv_line)) {
                marginStart = 8.dpToPxInt()
            }
        }
        // setVisible hides with INVISIBLE, keeping the triangle's space, so names stay aligned
        // across selected and unselected rows.
        holder.setVisible(R.id.ac_iv_triangle, selectedStage == item)
        ImageViewCompat.setImageTintList(
            holder.getView<ImageView>(R.id.ac_iv_triangle),
            ColorStateList.valueOf(FontLoader.ColorCompat.getColor(context.resources, item.stageColor, null))
        )
        ImageViewCompat.setImageTintList(
            holder.getView<ImageView>(R.id.ac_iv_line),
            ColorStateList.valueOf(FontLoader.ColorCompat.getColor(context.resources, item.stageColor, null))
        )

        // Both texts get a typeface on every bind, so a recycled row that was selected is reset to
        // regular.
        holder.setTypeface(
            if (selectedStage == item) FontLoader.getFontByFamilyId(
                R.font.hindvadodara_bold,
                context
            ) else FontLoader.getFontByFamilyId(R.font.hindvadodara_regular, context),
            R.id.ac_tv_stage,
            R.id.ac_tv_stage_range
        )

        val stageTv = holder.getView<TextView>(R.id.ac_tv_stage)
        holder.setText(R.id.ac_tv_stage, context.getString(item.stageName))

        // The range must be set before the width calculation below, which measures this view's
        // current text; otherwise it would measure the text left by a previously bound row.
        holder.setText(R.id.ac_tv_stage_range, item.getStageRangeString(conditions))
        val rangeTv = holder.getView<TextView>(R.id.ac_tv_stage_range)

        // Eight fixed dp amounts totalling 139dp are subtracted, then the measured range width; at
        // density 3 on a 1080px screen with a 200px range text, about 1080 - 417 - 200 = 463px
        // remain.
        val remaining =
            DeviceCheck.getScreenWidth() - 12.dpToPxInt() - 10.dpToPxInt() - 10.dpToPxInt() - 9.dpToPxInt() - 10.dpToPxInt() - 30.dpToPxInt() - 8.dpToPxInt() - 50.dpToPxInt() - rangeTv.getTextWidth()
                .roundToInt()
        // The name starts at 18sp and may wrap to two lines before shrinking further.
        stageTv.autoSizeText(18.spToPx(), remaining, maxLines = 2)
    }
}
