/*
 * A horizontal row of tabs with equal weight that tracks one selected index. Tab clicks and the
 * currentItem setter both go through setCurrentItem, which updates the tabs' checked state and
 * then tells the listener.
 */
package com.android.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The main screen's bottom navigation: a row of [BottomBarTab]s, one of them selected. */
class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
        fun onTabUnselected()
        fun onTabReselected()
    }

    val items = ArrayList<BottomBarTab>()
    /**
     * -1 means no tab is selected yet, so the first selection fires no onTabUnselected.
     */
    private var selected = -1
    private var listener: OnTabSelectedListener? = null

    var currentItem: Int
        @JvmName("currentItemValue") get() = selected
        @JvmName("currentItemSelect") set(value) = setCurrentItem(value)

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        val position = items.size
        items.add(tab)
        // Each click listener keeps the index the tab had when it was added.
        tab.setOnClickListener { setCurrentItem(position) }
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return this
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    fun setCurrentItem(position: Int) {
        // Out-of-range positions are ignored, and picking the current tab again only fires
        // onTabReselected.
        if (position !in items.indices) return
        if (position == selected) {
            listener?.onTabReselected()
            return
        }
        items.getOrNull(selected)?.setChecked(false)
        if (selected >= 0) listener?.onTabUnselected()
        items[position].setChecked(true)
        selected = position
        listener?.onTabSelected(position)
    }
}
