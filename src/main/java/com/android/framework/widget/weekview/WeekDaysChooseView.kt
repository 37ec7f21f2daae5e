/*
 * A row of seven CheckableTextView items for picking weekdays, with the whole selection read and
 * written as a 7-bit number. The weekChooseFlag setter splits the number into one flag per
 * weekday, then assigns labels, checked states and dayIndex values in the order set by weekStart.
 * The getter rebuilds the number through getCheckFlagStr, which sorts items by dayIndex, so the
 * result does not depend on display order. init inflates the layout, checks every day and attaches
 * a MultiClickListener to each item.
 */
package com.android.framework.widget.weekview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.picker.MultiClickListener

class WeekDaysChooseView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    interface OnWeekDaysCheckedListener {
        fun onWeekDaysChecked()
    }

    var onCheckedListener: OnWeekDaysCheckedListener? = null

    fun setOnWeekDaysCheckedListener(listener: OnWeekDaysCheckedListener) {
        onCheckedListener = listener
    }


    /**
     * A public scratch map from dayIndex to "1" or "0". Each getCheckFlagStr call clears and
     * refills it, so it only reflects the latest read.
     */
    val checkedMap = HashMap<Int, String>()
    fun getCheckFlagStr(): String {
        checkedMap.clear()
        //从下标 1 到子view末尾
        for (index in 1 until childCount) {
            val itemView = getChildAt(index) as CheckableTextView
            val flag = itemView.getCheckedFlag()
            //周日 周一 ...
            val index = itemView.dayIndex
            //周一到周日的 flag
            checkedMap[index] = flag
        }
        val stringBuilder = StringBuilder()

        //排序
        val sorted = checkedMap.toSortedMap().values
        sorted.forEach {
            stringBuilder.append(it)
        }
        return stringBuilder.toString()
    }

    var weekChooseFlag: Int
        set(flag) {
            val view1: CheckableTextView = findViewById(R.id.tvDay1)
            val view2: CheckableTextView = findViewById(R.id.tvDay2)
            val view3: CheckableTextView = findViewById(R.id.tvDay3)
            val view4: CheckableTextView = findViewById(R.id.tvDay4)
            val view5: CheckableTextView = findViewById(R.id.tvDay5)
            val view6: CheckableTextView = findViewById(R.id.tvDay6)
            val view7: CheckableTextView = findViewById(R.id.tvDay7)
            // Bit 6 (64) is Monday, down to bit 0 (1) for Sunday. Higher bits are ignored, so 255
            // acts like 127.
            val f1 = (flag and 0b01000000) == 0b01000000
            val f2 = (flag and 0b00100000) == 0b00100000
            val f3 = (flag and 0b00010000) == 0b00010000
            val f4 = (flag and 0b00001000) == 0b00001000
            val f5 = (flag and 0b00000100) == 0b00000100
            val f6 = (flag and 0b00000010) == 0b00000010
            val f7 = (flag and 0b00000001) == 0b00000001

            // Only the on-screen order differs between branches. Each view's dayIndex always
            // matches the day whose flag it shows, which lets the getter rebuild the same number.
            when (weekStart) {
                2 -> {
                    //周一展示
                    view1.text = "M"
                    view1.isChecked = f1
                    view2.text = "T"
                    view2.isChecked = f2
                    view3.text = "W"
                    view3.isChecked = f3
                    view4.text = "T"
                    view4.isChecked = f4
                    view5.text = "F"
                    view5.isChecked = f5
                    view6.text = "S"
                    view6.isChecked = f6
                    view7.text = "S"
                    view7.isChecked = f7

                    view1.dayIndex = 1
                    view2.dayIndex = 2
                    view3.dayIndex = 3
                    view4.dayIndex = 4
                    view5.dayIndex = 5
                    view6.dayIndex = 6
                    view7.dayIndex = 7
                }
                7 -> {
                    //周六展示
                    view1.text = "S"
                    view1.isChecked = f6
                    view2.text = "S"
                    view2.isChecked = f7
                    view3.text = "M"
                    view3.isChecked = f1
                    view4.text = "T"
                    view4.isChecked = f2
                    view5.text = "W"
                    view5.isChecked = f3
                    view6.text = "T"
                    view6.isChecked = f4
                    view7.text = "F"
                    view7.isChecked = f5

                    view1.dayIndex = 6
                    view2.dayIndex = 7
                    view3.dayIndex = 1
                    view4.dayIndex = 2
                    view5.dayIndex = 3
                    view6.dayIndex = 4
                    view7.dayIndex = 5
                }
                else -> {
                    //周日展示
                    view1.text = "S"
                    view1.isChecked = f7
                    view2.text = "M"
                    view2.isChecked = f1
                    view3.text = "T"
                    view3.isChecked = f2
                    view4.text = "W"
                    view4.isChecked = f3
                    view5.text = "T"
                    view5.isChecked = f4
                    view6.text = "F"
                    view6.isChecked = f5
                    view7.text = "S"
                    view7.isChecked = f6

                    // Sunday-first order, used for any weekStart other than 2 or 7: the first slot
                    // shows Sunday, with f7 and dayIndex 7.
                    view1.dayIndex = 7
                    view2.dayIndex = 1
                    view3.dayIndex = 2
                    view4.dayIndex = 3
                    view5.dayIndex = 4
                    view6.dayIndex = 5
                    view7.dayIndex = 6
                }
            }
        }
        get() {
            // Reverses the setter: a flag of 80 checks Monday and Wednesday, the items give
            // "1010000", and toInt(2) returns 80. If there are no item children, the string is
            // empty and toInt throws NumberFormatException.
            return getCheckFlagStr().trim().toInt(2)
        }
    /**
     * Fixed at 2, so the Monday-first branch is taken. It must stay declared above the init block;
     * otherwise the setter call in init would read 0 and take the Sunday branch.
     */
    val weekStart = 2 //每周起始日: 2 周一, 7 周六, 其他 周日

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_week_days_choose, this)
        weekChooseFlag = 127//默认全部选中, flag全部为1
        //监听每个子视图
        for (index in 1 until childCount) {
            val itemView = getChildAt(index) as CheckableTextView
            itemView.setOnClickListener(MultiClickListener(2,this,itemView))
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val intercept = super.onInterceptTouchEvent(ev)
        return intercept
    }

}
