/*
 * Renders a vertical list of setting groups. After the caller sets b (the groups), c (the row
 * listener) and any style defaults, b() clears the container and builds one GroupView per RowItem.
 * Style values flow down in two stages: container defaults into each RowItem, then each RowItem's
 * values into its child descriptors. A value already set at the lower level is kept, except
 * itemPadding and itemHeight on children. Each child descriptor becomes a row view carrying the
 * descriptor's id, which is how a() and c() find a row later, so both find nothing until b() has
 * run.
 */
package androidx.appcompat.widget.setting.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.q_2
import androidx.compose.foundation.gestures.w0_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.UserInfoProvider
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.RemoveAdRowView
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.SettingFragment
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.SettingsPlaceholder
import group.GroupView
import group.RowItem
import group.RowValue
import group.TaskRunner
import row.AdRowBase
import row.RowPresenter
import util.AdPrefs

class ContainerView(var a: Context, attrs: AttributeSet?) : LinearLayout(a, attrs) {
    /**
     * Groups to render, in order. b() hides the whole container when this is null or empty, and a
     * null element throws at the !! in the loop.
     */
    var b: MutableList<RowItem>? = null
    /**
     * Listener handed to every GroupView and from there to each row through
     * setOnRowChangedListener. It is read only while b() builds, so replacing it needs another b()
     * call.
     */
    var c: TaskRunner? = null
    /**
     * Container-wide defaults copied into RowItems by b(). Sizes, itemPadding, itemHeight and
     * rightIconSize count only when above 0, colors and divider margins when 0 or above, and
     * typefaces when non-null.
     */
    var headerSize: Int = 0
    var headerColor: Int = -1
    var headerStyle: Typeface? = null
    var titleSize: Int = 0
    /**
     * titleColor, subTitleColor and rightTextColor start at 0, which already passes the 0-or-above
     * test, so RowItems whose color is -1 receive 0 unless these are set.
     */
    var titleColor: Int = 0
    var titleStyle: Typeface? = null
    var subTitleSize: Int = 0
    var subTitleColor: Int = 0
    var subTitleStyle: Typeface? = null
    var rightTextSize: Int = 0
    var rightTextColor: Int = 0
    var rightIconSize: Int = -1
    var rightTextStyle: Typeface? = null
    /**
     * dividerColor and headerColor end up in Resources.getColor, so they hold color resource ids,
     * not ARGB values.
     */
    var dividerColor: Int = -1
    /**
     * A value of -1 means unset. A group with no divider margin falls back to its paddingPx.
     */
    var dividerMarginLeft: Int = -1
    var dividerMarginRight: Int = -1
    var itemPadding: Int = -1
    var itemHeight: Int = -1

    init {
        orientation = VERTICAL
    }

    /**
     * Finds a row built by b() through the descriptor id given to it and returns that row's
     * descriptor, or null when no AdRowBase has that id.
     */
    fun a(id: Int): RowPresenter? {
        val view = findViewById<AdRowBase?>(id)
        return view?.getDescriptor()
    }

    /**
     * Rebuilds every group from b. The fields are plain vars with no rebuild of their own, so call
     * this again after changing b, c or any default.
     */
    fun b() {
        // Clearing first keeps repeated calls from stacking duplicate groups.
        this.removeAllViews()

        val data = b
        if (data != null && data.size > 0) {
            // Density is used only for the default top margin below.
            val density: Float = a.getResources().getDisplayMetrics().density

            for (index in 0..<data.size) {
                val row = GroupView(a)
                val item: RowItem = data.get(index)!!
                // Each default is written into the RowItem itself. After the first b(), the item's
                // fields are no longer at their unset values, so later changes to container
                // defaults do not reach it.
                if (this.headerSize > 0 && item.headerSize == 0) {
                    item.headerSize = this.headerSize
                }

                if (this.headerColor >= 0 && item.headerColor == -1) {
                    item.headerColor = this.headerColor
                }

                if (this.headerStyle != null && item.headerStyle == null) {
                    item.headerStyle = this.headerStyle
                }

                if (this.titleSize > 0 && item.titleSize == 0) {
                    item.titleSize = this.titleSize
                }

                if (this.titleColor >= 0 && item.titleColor == -1) {
                    item.titleColor = this.titleColor
                }

                if (this.titleStyle != null && item.titleStyle == null) {
                    item.titleStyle = this.titleStyle
                }

                if (this.subTitleSize > 0 && item.subTitleSize == 0) {
                    item.subTitleSize = this.subTitleSize
                }

                if (this.subTitleColor >= 0 && item.subTitleColor == -1) {
                    item.subTitleColor = this.subTitleColor
                }

                if (this.subTitleStyle != null && item.subTitleStyle == null) {
                    item.subTitleStyle = this.subTitleStyle
                }

                if (this.rightTextSize > 0 && item.rightTextSize == 0) {
                    item.rightTextSize = this.rightTextSize
                }

                if (this.rightTextColor >= 0 && item.rightTextColor == -1) {
                    item.rightTextColor = this.rightTextColor
                }

                if (this.rightIconSize > 0 && item.rightIconSize == -1) {
                    item.rightIconSize = this.rightIconSize
                }

                if (this.rightTextStyle != null && item.rightTextStyle == null) {
                    item.rightTextStyle = this.rightTextStyle
                }

                if (this.dividerColor >= 0 && item.dividerColor == -1) {
                    item.dividerColor = this.dividerColor
                }

                if (this.itemHeight > 0 && item.itemHeight == -1) {
                    item.itemHeight = this.itemHeight
                }

                if (this.itemPadding > 0 && item.itemPadding == -1) {
                    item.itemPadding = this.itemPadding
                }

                if (this.dividerMarginRight >= 0 && item.dividerMarginRight == -1) {
                    item.dividerMarginRight = this.dividerMarginRight
                }

                if (this.dividerMarginLeft >= 0 && item.dividerMarginLeft == -1) {
                    item.dividerMarginLeft = this.dividerMarginLeft
                }

                // The resolved item values are copied into the new GroupView, and the rest of the
                // loop reads them from there.
                val itemListener = this.c
                row.row = item
                row.textColor = item.headerColor
                row.textSize = item.headerSize
                row.typeface = item.headerStyle
                val children = item.children
                row.children = children
                row.showDivider = item.showDivider
                row.backgroundRes = item.backgroundRes
                row.cornerRadius = item.cornerRadius
                row.lineColor = item.dividerColor
                row.headerBottomPaddingDp = item.headerBottomPaddingDp
                row.paddingDp = item.itemPadding
                row.dividerMarginLeft = item.dividerMarginLeft
                row.dividerMarginRight = item.dividerMarginRight
                row.listener = itemListener
                row.removeAllViews()
                val label: String? = null
                if (!TextUtils.isEmpty(label)) {
                    LayoutInflater.from(row.getContext()).inflate(R.layout.widget_group_header, row)
                    val header = row.requireViewById<TextView>(R.id.tv_group_header)
                    if (q_2.g0(row.getContext())) {
                        header.setGravity(Gravity.RIGHT)
                    }

                    if (row.textColor > 0) {
                        header.setTextColor(row.getResources().getColor(row.textColor))
                    }

                    if (row.textSize > 0) {
                        header.setTextSize(if (w0_2.l) 0 else 2, row.textSize.toFloat())
                    }

                    if (row.typeface != null) {
                        header.setTypeface(row.typeface)
                    }

                    header.setText(label)
                    if (row.paddingDp > 0) {
                        row.paddingPx = AdPrefs.toPixels(row.getContext(), row.paddingDp.toFloat(), w0_2.l)
                    }

                    header.setPadding(
                        row.paddingPx,
                        AdPrefs.toPixels(row.getContext(), 16F, false),
                        row.paddingPx,
                        AdPrefs.toPixels(row.getContext(), row.headerBottomPaddingDp.toFloat(), w0_2.l)
                    )
                }

                // A backgroundRes of 0 leaves the group's default background.
                if (row.backgroundRes > 0) {
                    row.setBackgroundResource(row.backgroundRes)
                }

                row.setRadius(row.cornerRadius)
                // An unset divider color falls back to R.color.default_line_color, resolved once
                // into a single value shared by all dividers of this group.
                if (row.lineColor == -1) {
                    row.lineColor = R.color.default_line_color
                }

                val lineColorValue = row.getResources().getColor(row.lineColor)
                if (children != null && children.size > 0) {
                    for (i2 in 0..<children.size) {
                        val descriptor = row.children!!.get(i2)!!

                        // Second stage: the group's values fill unset fields of each child
                        // descriptor. Here colors must be above 0, so a group color of 0 never
                        // reaches children.
                        if (row.row.titleSize > 0 && descriptor.titleSize == 0) {
                            descriptor.titleSize = row.row.titleSize
                        }

                        if (row.row.titleColor > 0 && descriptor.titleColor == -1) {
                            descriptor.titleColor = row.row.titleColor
                        }

                        if (row.row.titleStyle != null && descriptor.titleStyle == null) {
                            descriptor.titleStyle = row.row.titleStyle
                        }

                        if (row.row.subTitleSize > 0 && descriptor.subTitleSize == 0) {
                            descriptor.subTitleSize = row.row.subTitleSize
                        }

                        if (row.row.subTitleColor > 0 && descriptor.subTitleColor == -1) {
                            descriptor.subTitleColor = row.row.subTitleColor
                        }

                        if (row.row.subTitleStyle != null && descriptor.subTitleStyle == null) {
                            descriptor.subTitleStyle = row.row.subTitleStyle
                        }

                        if (row.row.rightTextSize > 0 && descriptor.rightTextSize == 0) {
                            descriptor.rightTextSize = row.row.rightTextSize
                        }

                        if (row.row.rightIconSize > 0 && descriptor.rightIconSize == -1) {
                            descriptor.rightIconSize = row.row.rightIconSize
                        }

                        if (row.row.rightTextColor > 0 && descriptor.rightTextColor == -1) {
                            descriptor.rightTextColor = row.row.rightTextColor
                        }

                        if (row.row.rightTextStyle != null && descriptor.rightTextStyle == null) {
                            descriptor.rightTextStyle = row.row.rightTextStyle
                        }

                        // Unlike the fields above, padding and height replace the child's own
                        // value whenever the group has one above 0.
                        if (row.row.itemPadding > 0) {
                            descriptor.itemPadding = row.row.itemPadding
                        }

                        if (row.row.itemHeight > 0) {
                            descriptor.itemHeight = row.row.itemHeight
                        }

                        // The settings screen may supply its own view for placeholder rows
                        var rowView: AdRowBase? = null
                        // With a callback present, it must be a UserInfoProvider whose target is a
                        // SettingFragment, or the casts throw. SettingsPlaceholder children then
                        // get a RemoveAdRowView built on the fragment's host activity, and other
                        // children go through createRow.
                        val rowCallback = item.callback
                        if (rowCallback != null) {
                            val callback = rowCallback as UserInfoProvider
                            val target = callback.target as SettingFragment

                            if (descriptor is SettingsPlaceholder) {
                                rowView = RemoveAdRowView(target.getHostActivity())
                            }

                            if (rowView == null) {
                                rowView = row.createRow(descriptor)
                            }
                        } else {
                            rowView = row.createRow(descriptor)
                        }

                        // If createRow returns null for a descriptor type, the build stops with an
                        // exception naming that type.
                        if (rowView == null) {
                            val message = "you forget to initialize the right RowView with " + descriptor.javaClass.getSimpleName()
                            throw IllegalArgumentException(message)
                        }

                        // a() and c() search for this id. If two descriptors share an id,
                        // findViewById returns the first match it meets.
                        rowView.setId(descriptor.id)
                        rowView.setOnRowChangedListener(row.listener)
                        rowView.bind(descriptor)
                        row.addView(rowView)

                        // The divider is width -1 (match parent) with a height of toPixels of 0.5.
                        // Its side margins use the divider margins when 0 or above, otherwise the
                        // group's paddingPx.
                        val lp = LayoutParams(-1, AdPrefs.toPixels(row.getContext(), 0.5F, false))
                        lp.leftMargin = if (row.dividerMarginLeft >= 0)
                            AdPrefs.toPixels(
                                row.getContext(),
                                row.dividerMarginLeft.toFloat(),
                                w0_2.l
                            )
                        else
                            row.paddingPx
                        lp.rightMargin = if (row.dividerMarginRight >= 0)
                            AdPrefs.toPixels(
                                row.getContext(),
                                row.dividerMarginRight.toFloat(),
                                w0_2.l
                            )
                        else
                            row.paddingPx

                        if (row.showDivider) {
                            // Dividers go only between rows, and only when showDivider is true;
                            // for example, three children get two dividers.
                            if (i2 != row.children!!.size - 1) {
                                val divider = View(row.getContext())
                                divider.setBackgroundColor(lineColorValue)
                                row.addView(divider, lp)
                            }
                        }
                    }
                }

                val groupVp = LayoutParams(-1, -2)

                if (item.hasTopMargin) {
                    // hasTopMargin with no positive topMargin gives 10 × density px; for example,
                    // density 2.75 gives 27 px after truncation. A positive topMargin goes through
                    // toPixels instead.
                    if (item.topMargin <= 0) {
                        groupVp.topMargin = (10F * density).toInt()
                    } else {
                        groupVp.topMargin = AdPrefs.toPixels(a, item.topMargin.toFloat(), w0_2.l)
                    }
                } else {
                    groupVp.topMargin = 0
                }

                this.addView(row, groupVp)
            }

            // The container is visible whenever at least one group was built. An empty list uses
            // GONE, so it takes no layout space.
            this.setVisibility(View.VISIBLE)
        } else {
            this.setVisibility(View.GONE)
        }
    }

    /**
     * Rebinds one row, found by its descriptor id, to a new value without rebuilding anything. It
     * does nothing when no such row exists.
     */
    fun c(id: Int, value: RowValue) {
        val view = findViewById<AdRowBase?>(id)
        view?.bind(value)
    }
}
