/*
 * A vertical LinearLayout that inflates a checkbox and a label and implements Checkable over them.
 * The private checked field holds the state, and setChecked copies it into the checkbox.
 * setCheckedFlag and getCheckedFlag convert that state to and from 1 and 0 for callers that store
 * it as digits.
 */
package com.android.framework.widget.weekview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import ui.click.DispatchingClickListener
import app.databinding2.CheckItemBinding
import res.Styleable

//可以选中的textview
class CheckableTextView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0), Checkable {
    private val binding: CheckItemBinding
    var text: String = ""
        set(value) {
            binding.labelText.text = value
            field = value
        }
    private var checked: Boolean = false

    /**
     * Only exactly 1 checks the item; 0 and any other value, such as 2 or -1, uncheck it.
     */
    fun setCheckedFlag(flag: Int) {
        isChecked = flag == 1
    }

    /**
     * Returns a single character, so a row of items can be joined into a binary string.
     */
    fun getCheckedFlag(): String {
        return if (checked) "1" else "0"
    }


    //自定义index
    var dayIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_checkable_textview, this)
        // Both child views must exist in the inflated layout; if either is missing, construction
        // stops with a NullPointerException naming the id.
        val checkBox: CheckBox =
            ViewBindings.findChildViewById<CheckBox>(this, com.google.ads.mediation.pangle.R.id.checkbox)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            resources.getResourceName(com.google.ads.mediation.pangle.R.id.checkbox)
                )
        val labelText: TextView = ViewBindings.findChildViewById<TextView>(this, R.id.tv_week)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tv_week)
            )
        binding = CheckItemBinding(this,checkBox, labelText)
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        setPadding(
            0,
            resources.getDimensionPixelSize(R.dimen.dp_5),
            0,
            resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        // The first styleable attribute decides whether a click listener is installed. It defaults
        // to true when absent, and a null attrs also gives the default.
        val array = context.obtainStyledAttributes(attrs, Styleable.CheckableTextView)
        val clickable = array.getBoolean(0, true)
        array.recycle()
        if (clickable) {
            setOnClickListener(DispatchingClickListener(this, 0))
        }
        // Runs the setChecked override so the checkbox starts unchecked, matching the field.
        isChecked = false
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        binding.checkBox.isChecked = checked
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
