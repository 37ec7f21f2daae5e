package app.util

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.device.DeviceScreen
import com.google.android.material.tabs.TabLayout
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Screen facts the layouts adapt to, read from the display metrics (sizes in px, as [DeviceScreen] keeps
 * them), and small view helpers that depend on them.
 */
object DeviceCheck {

    private val metrics get() = Resources.getSystem().displayMetrics

    /** Width of the screen in px; [init] reads it again. */
    @JvmField
    var screenWidth: Int = DeviceScreen.screenWidth

    /** Narrower than a 1080 px phone. */
    @JvmField
    val isSmallScreen: Boolean = DeviceScreen.screenWidth < 900

    @JvmStatic
    fun init() {
        screenWidth = metrics.widthPixels
    }

    @JvmStatic
    fun screenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun getScreenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun getScreenWidthPx(): Int = metrics.widthPixels

    @JvmStatic
    fun getWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = metrics.heightPixels

    @JvmStatic
    fun getHeight(): Int = metrics.heightPixels

    @JvmStatic
    fun getDiagonalPx(): Float {
        val w = metrics.widthPixels.toFloat()
        val h = metrics.heightPixels.toFloat()
        return sqrt(w * w + h * h)
    }

    /** Diagonal of the screen in inches. */
    @JvmStatic
    fun getScreenInches(): Float {
        val w = metrics.widthPixels / metrics.xdpi
        val h = metrics.heightPixels / metrics.ydpi
        return sqrt(w * w + h * h)
    }

    @JvmStatic
    fun isSmallScreen(): Boolean = isSmallScreen

    @JvmStatic
    fun isNarrowScreen(): Boolean = DeviceScreen.isNarrow

    @JvmStatic
    fun isLargeScreen(): Boolean = DeviceScreen.isWide

    /** Long side less than 1.8 times the short side. */
    @JvmStatic
    fun isShortScreen(): Boolean {
        val long = max(metrics.widthPixels, metrics.heightPixels).toFloat()
        val short = min(metrics.widthPixels, metrics.heightPixels).toFloat()
        return long / short < 1.8f
    }

    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isPad(): Boolean = isTablet()

    /** A tablet-sized screen close to square, as an unfolded foldable's. */
    @JvmStatic
    fun isFoldable(): Boolean {
        val long = max(metrics.widthPixels, metrics.heightPixels).toFloat()
        val short = min(metrics.widthPixels, metrics.heightPixels).toFloat()
        return isTablet() && long / short < 1.4f
    }

    @JvmStatic
    fun isDpiAbove400(): Boolean = metrics.densityDpi > 400

    /** Short screens get the denser scale. */
    @JvmStatic
    fun check(): Boolean = isShortScreen()

    /** Screens wide enough for the larger guide texts. */
    @JvmStatic
    fun isEnabled(): Boolean = !isSmallScreen

    /** Tall screens get the guide indicator's larger bottom margin. */
    @JvmStatic
    fun isMatched(): Boolean = !isShortScreen()

    /** Narrow screens drop the picker title's side padding. */
    @JvmStatic
    fun matches(): Boolean = isNarrowScreen()

    /** Screens wide enough for the larger settings icon text. */
    @JvmStatic
    fun isSupported(): Boolean = !isSmallScreen

    @JvmStatic
    fun needsLargeText(): Boolean = isLargeScreen()

    @JvmStatic
    fun needsLayoutAdjust(): Boolean = isNarrowScreen()

    @JvmStatic
    fun needsMarginAdjust(): Boolean = isShortScreen()

    @JvmStatic
    fun needsTopSpacer(): Boolean = !isShortScreen()

    @JvmStatic
    fun useSmallText(): Boolean = isSmallScreen

    /** Height of the status bar in px, the space kept free above full-screen content. */
    @JvmStatic
    fun topOffset(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id == 0) 0 else resources.getDimensionPixelSize(id)
    }

    @JvmStatic
    fun getColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    /** Shows the tab's icon beside its text. */
    @JvmStatic
    fun styleTab(tab: TabLayout.Tab) {
        tab.parent?.isInlineLabel = true
    }

    /** Puts the drawable, sized to the dimension, after the text (atEnd) or before it, apart by separator. */
    @JvmStatic
    fun appendIcon(textView: TextView, drawableRes: Int, sizeRes: Int, atEnd: Boolean, separator: String) {
        val context = textView.context
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return
        val size = context.resources.getDimensionPixelSize(sizeRes)
        drawable.setBounds(0, 0, size, size)
        val text = textView.text?.toString() ?: ""
        val builder = SpannableStringBuilder()
        if (atEnd) {
            builder.append(text).append(separator)
            val start = builder.length
            builder.append(" ")
            builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(" ")
            builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(separator).append(text)
        }
        textView.text = builder
    }

    @JvmStatic
    fun drawableLeftAt(textView: TextView, drawableRes: Int, sizeRes: Int, atEnd: Boolean, separator: String) =
        appendIcon(textView, drawableRes, sizeRes, atEnd, separator)

    @JvmStatic
    fun setIconAfterText(textView: TextView, drawableRes: Int, sizeRes: Int, atEnd: Boolean, separator: String) =
        appendIcon(textView, drawableRes, sizeRes, atEnd, separator)
}
