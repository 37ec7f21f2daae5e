/*
 * A two-option picker whose labels come from a string array attribute. Tapping a row checks its
 * box, unchecks the other and passes 0 or 1 to checkListener. setCheckIndex sets the boxes without
 * calling the listener.
 */
package com.android.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.databinding2.DualCheckBinding
import app.view.util.setOnClick

class UnitCheckLayout : LinearLayout {
    private val binding: DualCheckBinding

    var checkListener: ((index: Int) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.layout_unit_check, this)
        binding = DualCheckBinding.bind(this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitCheckLayout)
        // Falls back to R.array.arg when attribute 0 is not set.
        val textArrayId = typedArray.getResourceId(0, R.array.arg)
        // The typed array is recycled once the id is read, before the string array is loaded.
        typedArray.recycle()
        val selections = resources.getStringArray(textArrayId)
        // The array needs at least two entries, or indexing throws.
        binding.tvUnit1.text = selections[0]
        binding.tvUnit2.text = selections[1]

        orientation = VERTICAL

        binding.llUnit1.setOnClick {
            binding.cbUnit1.isChecked = true
            binding.cbUnit2.isChecked = false
            checkListener?.invoke(0)
        }
        binding.llUnit2.setOnClick {
            binding.cbUnit1.isChecked = false
            binding.cbUnit2.isChecked = true
            checkListener?.invoke(1)
        }
    }

    /**
     * 设置选中项
     */
    fun setCheckIndex(index: Int) {
        binding.cbUnit1.isChecked = index == 0
        // Any index other than 0 checks the second box, so 2 or -1 both select it.
        binding.cbUnit2.isChecked = index != 0
    }

    /**
     * 设置点击监听器
     */
    fun setOnCheckClickListener(listener: (Int) -> Unit) {
        checkListener = listener
    }
}
