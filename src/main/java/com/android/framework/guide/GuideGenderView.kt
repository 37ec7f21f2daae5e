/*
 * Gender page of the guide dialog. A RecyclerView lists three string resources (male, female,
 * other), and the row matching currGender is drawn as selected. currGender starts from
 * AppUtils.loadGender(), and assigning it redraws every row through notifyDataSetChanged, which is
 * how a new choice becomes visible. Row clicks go to GenderOptionClickListener along with this
 * view, the adapter and the holder. When the dialog calls next(), currGender is passed to
 * AdPrefs.postEvent as a UserDataEvent tagged "user_gender".
 */
package com.android.framework.guide

import prefs.AdPrefs
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.health.HealthStoreHelper
import app.health.UserDataEvent
import app.picker.GenderOptionClickListener
import app.support.AppUtils
import app.telemetry.AppHelper
import app.ui.util.ViewLayoutUtils
import app.util.DeviceCheck
import app.util.SpacingItemDecoration
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GuideGenderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), GuideResultDialog.NextCallback {

    /**
     * These are string resource IDs, not gender values; a row's position, not its entry here,
     * decides the value compared in convert.
     */
    val genders = listOf(R.string.gender_male, R.string.gender_female, R.string.gender_other)
    val adapter: GenderAdapter = GenderAdapter(genders)

    /**
     * The setter rebinds all rows, so assign this instead of writing the field if the list should
     * update.
     */
    var currGender = AppUtils.loadGender()
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }

    init {
        View.inflate(context, R.layout.layout_guide_result_gender, this)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(this, R.id.rv_list)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.rv_list))
        ViewBindings.findChildViewById<TextView>(this, R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_title))

        if (DeviceCheck.isSmallScreen()) {
            ViewLayoutUtils.updateMarginParams(recyclerView) {
                topMargin = AppHelper.roundDpToPx(30)
            }
        }

        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // Only dividerSize takes the 10dp dimension; every spacing and inset is zero.
        val spacing = context.resources.getDimensionPixelOffset(R.dimen.dp_10)
        SpacingItemDecoration(0).apply {
            leftSpacing = 0
            topSpacing = 0
            rightSpacing = 0
            bottomSpacing = 0
            dividerInsetStart = 0
            dividerInsetEnd = 0
            drawDividers = 0
            dividerSize = spacing
            excludedPositions = null
            recyclerView.addItemDecoration(this)
        }
    }

    override fun next() {
        val selected = getSelected()
        // initialises HealthStoreHelper before the event is posted
        HealthStoreHelper.lazyInstance
        AdPrefs.postEvent(UserDataEvent(selected, "user_gender", null, true))
    }

    private fun getSelected(): Int {
        // This returns the stored choice, so nothing is read from the list itself.
        return currGender
    }

    fun setTitle(title: String) {
    }

    /**
     * It is an inner class so convert can read currGender and the outer view's resources.
     */
    inner class GenderAdapter(genders: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_guide_gender, genders) {
        override fun convert(holder: BaseViewHolder, item: Int?) {
            item?.let {
                // list position 0 and 1 map to gender values 1 and 2, anything else to -1
                val gender = when (holder.adapterPosition) {
                    0 -> 1
                    1 -> 2
                    else -> -1
                }
                // For example, currGender 2 selects only the second row; the third row maps to -1,
                // so it shows as selected only when currGender is -1.
                val isSelected = currGender == gender
                holder.itemView.isSelected = isSelected
                // With BaseQuickAdapter, a true flag here hides the indicator, so the selected row
                // is the one without it.
                holder.setGone(R.id.indicator, isSelected)
                holder.setTextColor(R.id.tv_gender, resources.getColor(if (isSelected) R.color.white else R.color.black_50))
                holder.setText(R.id.tv_gender, it)

                // Each bind attaches a fresh listener holding the selection state of that moment;
                // it stays current because every change to currGender rebinds all rows.
                holder.itemView.setOnClickListener(GenderOptionClickListener(isSelected, this@GuideGenderView, this, holder))
            }
        }
    }

}
