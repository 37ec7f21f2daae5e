/*
 * Lists every Stages value in declaration order, each row showing an icon tinted with the stage
 * colour, a title and a range. A footer is inflated once in init and added below all rows.
 * Construction throws if the footer lacks its ac_tv_base_on text view.
 */
package com.android.module.bp.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBindings
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bp.data.Stages
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BPStagesAdapter(val context: Context) : BaseQuickAdapter<Stages, BaseViewHolder>(R.layout.item_bp_stages, Stages.values().toList()) {

    public override fun convert(holder: BaseViewHolder, item: Stages) {
        holder.getView<ImageView>(R.id.ac_iv_stage).apply {
            // chartStageColor is a colour resource resolved with no theme, then applied as a
            // single-state tint.
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ResourcesCompat.getColor(this@BPStagesAdapter.context.resources, item.chartStageColor, null)))
        }
        holder.setText(R.id.ac_tv_stage_title, item.nameInInsights)
        holder.setText(R.id.ac_tv_stage_range, item.rangeInInsights)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with a null parent means layout attributes on the footer's root element are
        // not applied.
        val view = inflater.inflate(R.layout.item_bp_stages_foot, null, false)
        // Only ac_tv_base_on is checked; if it is missing, the exception message ends with its
        // resource name.
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.ac_tv_base_on) == null) {
            throw NullPointerException(ij.a_2.k("", "") + view.resources.getResourceName(R.id.ac_tv_base_on))
        }
        // The footer root must be a ConstraintLayout, or this cast throws ClassCastException.
        addFooterView(view as ConstraintLayout)
    }
}
