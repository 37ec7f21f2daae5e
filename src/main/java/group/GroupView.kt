package group

import android.content.Context
import android.graphics.Outline
import android.graphics.Typeface
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import row.AdRowBase
import row.RowPresenter
import row.ArrowRow
import row.SwitchRow
import row.TextRow
import setting.ArrowItem
import setting.SwitchItem
import settings.SettingGroup
import settings.VersionItem
import util.AdPrefs

/** One group of a settings list: its rows one under another in a block with rounded corners. */
class GroupView(context: Context) : LinearLayout(context) {
    lateinit var row: SettingGroup
    var textColor = -1
    var textSize = 0
    var typeface: Typeface? = null
    var children: ArrayList<RowPresenter>? = null
    var showDivider = true
    var backgroundRes = 0
    var cornerRadius = 0
    var lineColor = -1
    var headerBottomPaddingDp = 0
    var paddingDp = -1
    var paddingPx = 0
    var dividerMarginLeft = -1
    var dividerMarginRight = -1
    var listener: TaskRunner? = null

    init {
        orientation = VERTICAL
    }

    /** Rounds the block's corners by [radiusDp]. */
    fun setRadius(radiusDp: Int) {
        if (::row.isInitialized) setPadding(0, row.topPadding, 0, row.bottomPadding)
        if (radiusDp <= 0) return
        val radius = AdPrefs.toPixels(context, radiusDp.toFloat(), false).toFloat()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

    /** The row view that shows [descriptor]; null for a kind of row this list has no view for. */
    fun createRow(descriptor: RowPresenter): AdRowBase? = when (descriptor) {
        is SwitchItem -> SwitchRow(context)
        is ArrowItem -> ArrowRow(context)
        is VersionItem -> TextRow(context)
        else -> null
    }
}
