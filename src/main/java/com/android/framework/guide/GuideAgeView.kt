/*
 * Age page of the guide dialog. It shows a number picker limited to ages 2 through 110 and starts
 * it at the stored user age. When the dialog calls next(), it passes the picked value to
 * AdPrefs.postEvent as a UserDataEvent tagged "user_age". Writing currAge moves the picker, but
 * scrolling the picker leaves currAge unchanged, so next() reads the picker itself.
 */
package com.android.framework.guide

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import app.databinding2.PickerItemBinding
import app.dispatch2.FontLoader
import app.health.HealthStoreHelper
import app.health.UserDataEvent
import app.settings3.GlobalPrefs
import app.telemetry.AppHelper
import app.util.DeviceCheck
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.cytevex.widget.picker.NumberPickerView
import prefs.AdPrefs

class GuideAgeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), GuideResultDialog.NextCallback {
    private val binding: PickerItemBinding

    /**
     * The initial GlobalPrefs.userAge goes straight into the backing field without running the
     * setter, so binding need not exist yet; later writes reach the picker through the setter.
     */
    var currAge: Int = GlobalPrefs.userAge
        set(value) {
            field = value
            binding.numberPicker.value = value
        }

    init {
        View.inflate(context, R.layout.layout_guide_result_age, this)
        // A missing ID throws here, so a layout without these views fails at construction; the
        // title view is only checked, not kept.
        val numberPicker = ViewBindings.findChildViewById<NumberPickerView>(this, R.id.picker_view)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.picker_view))
        ViewBindings.findChildViewById<TextView>(this, R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_title))
        binding = PickerItemBinding(this, numberPicker)

        if (DeviceCheck.isSmallScreen()) {
            numberPicker.updateLayoutParams {
                height = AppHelper.roundDpToPx(250)
            }
        }

        // 设置字体
        numberPicker.setContentNormalTextTypeface(FontLoader.loadFont(R.font.hindvadodara_bold, context))
        numberPicker.setContentSelectedTextTypeface(FontLoader.loadFont(R.font.hindvadodara_bold, context))

        // This makes 109 labels, one for each value from 2 to 110, so label count matches the
        // range set below.
        val displayedValues = (2..110).map { it.toString() }.toTypedArray()
        numberPicker.setDisplayedValues(displayedValues)

        binding.run {
            numberPicker.minValue = 2
            numberPicker.maxValue = 110
            // The start value is set after minValue and maxValue, so it is applied within 2..110.
            numberPicker.value = currAge
        }
    }


    override fun next() {
        // This reads the picker rather than currAge, so the value the user scrolled to is the one
        // recorded.
        val selected = getSelected()
        // initialises HealthStoreHelper before the event is posted
        HealthStoreHelper.lazyInstance
        AdPrefs.postEvent(UserDataEvent(selected, "user_age", null, true))
    }

    private fun getSelected(): Int {
        return binding.numberPicker.value
    }
}
