/*
 * Shows age and gender as two underlined, tappable labels. A tap opens a picker dialog seeded with
 * the value from setData, and the dialog's callback runs the matching change lambda. setData and
 * both listener setters must run before the first tap.
 */
package com.android.framework.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.graphics.i_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.databinding2.TextPairBinding
import app.picker.AgeDialog
import app.picker.GenderDialog
import app.settings3.GlobalPrefs
import app.support.AppUtils
import app.view.util.setOnClickWithTrigger
import kotlin.properties.Delegates

class AgeGenderView : LinearLayout {

    private val binding: TextPairBinding

    /**
     * Reading this before setData throws IllegalStateException, and a tap reads it.
     */
    private var age: Int by Delegates.notNull()
    private var gender: Int by Delegates.notNull()

    /**
     * This is lateinit, so a tap before the matching setter assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onAgeChanged: () -> Unit
    lateinit var onGenderChanged: () -> Unit

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_age_gender, this)

        binding = TextPairBinding.bind(this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // 给 TextView 加下划线
        binding.tvAge.paint.apply {
            // Assigning flags clears anti-aliasing, so the next line switches it back on.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }

        binding.tvAge.setOnClickWithTrigger {
            AgeDialog(context, age) {
                onAgeChanged()
            }.show()
        }

        binding.tvGender.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }

        binding.tvGender.setOnClickWithTrigger {
            GenderDialog(context, gender) {
                onGenderChanged()
            }.show()
        }
    }

    /**
     * 设置年龄和性别数据
     */
    /** The dialogs store the new value; the listener gets the stored one. */
    fun setOnAgeChangedListener(listener: (Int) -> Unit) {
        // The listener gets GlobalPrefs.userAge as read at callback time, and the label changes
        // only on a later setData.
        onAgeChanged = { listener(GlobalPrefs.userAge) }
    }

    fun setOnGenderChangedListener(listener: (Int) -> Unit) {
        onGenderChanged = { listener(AppUtils.loadGender()) }
    }

    fun setData(age: Int, gender: Int) {
        this.age = age
        this.gender = gender
        // age is passed in as the string format argument.
        binding.tvAge.text = context.getString(2131951670, age.toString())
        binding.tvGender.text = i_2.o(gender)
    }
}
