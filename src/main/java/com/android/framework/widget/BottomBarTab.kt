/*
 * Lays out a vertical, centred tab with an icon over an 11sp title of at most two lines.
 * setChecked swaps the icon and text colour between their resources and sets the view's selected
 * state.
 */
package com.android.framework.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/** One tab of [BottomBar]: an icon over a title, each in its normal or selected look. */
class BottomBarTab(
    context: Context,
    private val iconRes: Int,
    private val selectedIconRes: Int,
    private val colorRes: Int,
    private val selectedColorRes: Int,
    titleText: String
) : LinearLayout(context) {
    val icon = ImageView(context)
    val title = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        title.text = titleText
        title.gravity = Gravity.CENTER
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        title.maxLines = 2
        addView(icon)
        addView(title)
        // A tab starts in the unchecked look, and BottomBar changes it only through setChecked.
        setChecked(false)
    }

    fun setChecked(checked: Boolean) {
        isSelected = checked
        icon.setImageResource(if (checked) selectedIconRes else iconRes)
        title.setTextColor(ContextCompat.getColor(context, if (checked) selectedColorRes else colorRes))
    }
}
