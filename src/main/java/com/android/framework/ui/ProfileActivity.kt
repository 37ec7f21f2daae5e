/*
 * Lets the user set their age and gender. restoreState sets up an age picker spanning 2 to 110
 * that starts at GlobalPrefs.userAge. It also builds a vertical list of the three gender rows,
 * separated by dividers inset 15dp on each side. Each row marks itself selected by comparing its
 * position with the gender returned by AppUtils.loadGender, and hands its clicks to a
 * GenderOptionClickListener. Leaving by either the back arrow or system back records
 * GlobalPrefs.hasSetAgeAndWeight.
 */
package com.android.framework.ui

import android.module.cholesterol.ui.UnitUtils
import android.os.Bundle
import androidx.activity.q_2
import androidx.appcompat.property.viewBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.databinding.ActivityProfileBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.dispatch2.FontLoader
import app.picker.GenderOptionClickListener
import app.settings3.GlobalPrefs
import app.support.AppUtils
import app.util.DensityUtils
import app.util.SpacingItemDecoration
import app.util.setOnDebouncedClickListener

class ProfileActivity : BaseActivity() {
    private val binding by viewBinding(ActivityProfileBinding::bind)

    // string resource ids of the gender options
    private val genderIds = listOf(
        2131952146,
        2131952000,
        2131952420
    )

    private val genderAdapter by lazy {
        GenderAdapter(genderIds)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profile
    }

    override fun setupToolbar() {
        q_2.O0(true, this)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.pickerAge.run {
            setContentNormalTextTypeface(FontLoader.load(R.font.hindvadodara_bold, this@ProfileActivity))
            setContentSelectedTextTypeface(
                FontLoader.load(R.font.hindvadodara_bold, this@ProfileActivity)
            )
            // The labels "2" through "110" give 109 entries, one for each value in the min..max
            // range set below.
            displayedValues = (2..110).map { it.toString() }.toTypedArray()
            minValue = 2
            maxValue = 110
            value = GlobalPrefs.userAge
            setOnValueChangedListener(UnitUtils())
        }
        binding.rvGender.run {
            layoutManager = LinearLayoutManager(this@ProfileActivity)
            adapter = genderAdapter
            // A 0.5sp divider converted to pixels for the current display.
            val dividerHeight = DensityUtils.spToPx(this@ProfileActivity, 0.5f)
            val dividerColor = this@ProfileActivity.resources.getColor(R.color.black_10)
            val leftSpacing = this@ProfileActivity.resources.getDimensionPixelOffset(R.dimen.dp_15)
            val rightSpacing = this@ProfileActivity.resources.getDimensionPixelOffset(R.dimen.dp_15)
            addItemDecoration(
                SpacingItemDecoration(0).apply {
                    // The explicit this sets the decoration's own padding to zero. The unqualified
                    // leftSpacing and rightSpacing below resolve to the local 15dp offsets,
                    // because locals shadow receiver members, so only the dividers are inset.
                    this.leftSpacing = 0
                    topSpacing = 0
                    this.rightSpacing = 0
                    bottomSpacing = 0
                    dividerInsetStart = leftSpacing
                    dividerInsetEnd = rightSpacing
                    drawDividers = dividerColor
                    setDividerColorInt(dividerColor)
                    dividerSize = dividerHeight
                    excludedPositions = null
                }
            )
        }

        binding.ivBack.setOnDebouncedClickListener {
            onBackPressed()
        }
    }

    /**
     * Both the back arrow and system back pass through here, so the flag is set on every exit
     * through back.
     */
    override fun onBackPressed() {
        GlobalPrefs.hasSetAgeAndWeight = true
        super.onBackPressed()
    }

    inner class GenderAdapter(list: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(
        R.layout.item_profile_gender,
        list
    ) {
        /**
         * The gender choice is read again on each bind, so rebinding the rows reflects the latest
         * stored choice.
         */
        override fun convert(helper: BaseViewHolder, item: Int?) {
            if (item != null) {
                val selectedGender = AppUtils.loadGender()
                // positions 0 and 1 map to the stored gender codes 1 and 2
                val selected = selectedGender == when (helper.adapterPosition) {
                    0 -> 1
                    1 -> 2
                    else -> -1
                }
                helper.itemView.isSelected = selected
                helper.setGone(R.id.indicator, selected)
                // item is a string resource id from genderIds, so setText resolves it to the
                // localized label.
                helper.setText(R.id.tv_gender, item)
                // A new listener is made on each bind and captures this row's selection state, the
                // adapter and the holder.
                helper.itemView.setOnClickListener(
                    GenderOptionClickListener(selected, this, helper, this@ProfileActivity)
                )
            }
        }
    }
}
