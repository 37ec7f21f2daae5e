/*
 * Shows every blood pressure stage as a row with a tinted icon, a name and a range. Text comes
 * from the app's resources unless localized is set and q_2.h0() returns false. In that case it is
 * looked up through getLocalizedString with a Locale built from AppHelper.decodeString.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space

import androidx.activity.q_2
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

import com.android.module.bp.data.Stages
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import localization.getLocalizedString
import app.telemetry.AppHelper

import java.util.ArrayList
import java.util.Locale

/**
 * Copies Stages.values() into a mutable ArrayList for the adapter's data, keeping the enum's
 * declaration order.
 */
private fun stageList(): ArrayList<Stages> {
    val list = ArrayList<Stages>()
    for (stage in Stages.values()) {
        list.add(stage)
    }
    return list
}

/**
 * Each row inflates R.layout.item_type, and the data is fixed at construction to one entry per
 * stage.
 */
class TypeAdapter(
    @JvmField val context: Context,
    localized: Boolean
) : BaseQuickAdapter<Stages, BaseViewHolder>(R.layout.item_type, stageList()) {
    @JvmField val selectable = false
    @JvmField val localized: Boolean = localized
    init {
        Space(context).layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.dp_20))
    }

    override fun convert(helper: BaseViewHolder, item: Stages) {
        val iv: ImageView = helper.getView(R.id.ac_iv_stage)
        val res: Resources = context.resources
        // chartStageColor is a color resource id. It is resolved without a theme and applied to
        // the stage icon as a single-state tint.
        val color: Int = item.chartStageColor
        ImageViewCompat.setImageTintList(iv, ColorStateList.valueOf(ResourcesCompat.getColor(res, color, null)))
        // Both branches set the type and range text, so every row gets both. The localized branch
        // runs only when localized is true and q_2.h0() is false.
        if (!localized || q_2.h0()) {
            helper.setText(R.id.ac_tv_type, context.getString(item.nameInInsights))
            helper.setText(R.id.ac_tv_range, context.getString(item.rangeInInsights))
        } else {
            helper.setText(R.id.ac_tv_type, getLocalizedString(Locale(AppHelper.decodeString("", "")), item.nameInInsights, context))
            helper.setText(R.id.ac_tv_range, getLocalizedString(Locale(AppHelper.decodeString("", "")), item.rangeInInsights, context))
        }
        if (selectable) {
            helper.setGone(R.id.s_start, true)
            helper.setGone(R.id.s_end, true)
            helper.setGone(R.id.iv_chevron, true)
            helper.addOnClickListener(R.id.cl_root)
        }
    }
}
