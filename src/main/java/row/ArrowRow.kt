/*
 * Draws an ArrowItem in the general row layout and handles its taps. The icon shows only for a
 * positive resource id. With a title resource, value goes to the right text; without one, value
 * becomes the title and the right text is cleared. A tap runs the item's own action, or else
 * reports its id to the TaskRunner.
 */
package row

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import setting.ArrowItem

/** Row view of an [ArrowItem]: icon, title and right text; a tap runs the item's action or tells the list. */
class ArrowRow(context: Context) : AdRowBase(context), View.OnClickListener {
    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var right: TextView

    override fun initView() {
        LayoutInflater.from(activity).inflate(R.layout.widget_general_row, this)
        icon = requireViewById(R.id.icon)
        title = requireViewById(R.id.title)
        right = requireViewById(R.id.tv_right)
        setOnClickListener(this)
    }

    override fun bindPresenter(presenter: RowPresenter) {
        // The cast throws ClassCastException if the row is bound to anything but an ArrowItem.
        val item = presenter as ArrowItem
        if (item.iconRes > 0) {
            icon.visibility = View.VISIBLE
            icon.setImageResource(item.iconRes)
            if (item.iconMarginEnd >= 0) {
                (icon.layoutParams as MarginLayoutParams).marginEnd = item.iconMarginEnd
            }
        } else {
            icon.visibility = View.GONE
        }
        if (item.titleRes != 0) title.setText(item.titleRes) else title.text = item.value
        styleText(title, item.titleSize, item.titleColor, item.titleStyle)
        // A positive iconTextSize overrides the title size that styleText has just applied.
        if (item.iconTextSize > 0) title.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.iconTextSize.toFloat())
        right.text = if (item.titleRes != 0) item.value else null
        styleText(right, item.rightTextSize, item.rightTextColor, item.rightTextStyle)
        // A margin of 0 or more replaces only the right padding; -1 keeps the current padding.
        if (item.rightIconMargin >= 0) setPadding(paddingLeft, paddingTop, item.rightIconMargin, paddingBottom)
    }

    override fun onClick(view: View) {
        val item = presenter as ArrowItem
        val action = item.onClick
        if (action != null) action.onAction() else taskRunner?.onItemClick(item.id)
    }
}

/** Applies a row's text size (px), colour resource and typeface where they are set. */
internal fun styleText(view: TextView, size: Int, colorRes: Int, typeface: android.graphics.Typeface?) {
    if (size > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    // colorRes is a colour resource id; both 0 and the -1 default skip it.
    if (colorRes > 0) view.setTextColor(view.resources.getColor(colorRes))
    if (typeface != null) view.typeface = typeface
}
