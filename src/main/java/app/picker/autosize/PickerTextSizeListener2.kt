/*
 * Shrinks the hint, title and unit labels of a RecordPickerView2 to one shared size once the first
 * layout shows any of them wrapping. It unregisters itself on its first call, fits each label,
 * takes the smallest, caps it further on tablets, and applies it in pixels.
 */
package app.picker.autosize

import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.activity.q_2
import app.locale.AppLocale
import app.ui.util.TextFitUtils
import app.ui.util.ViewLayoutUtils
import app.telemetry.AppHelper
import app.util.DeviceCheck
import com.android.module.bp.views.picker.RecordPickerView2
import kotlin.math.min

class PickerTextSizeListener2(
    val pickerView: RecordPickerView2
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val textViews = pickerView.binding.run {
            arrayOf(hintText, titleText, unitText)
        }.asList()
        // lineCount is only meaningful after layout, which is why this check sits in
        // onGlobalLayout.
        val shouldResize = textViews.any { it.lineCount > 1 }
        // Removed before the early return so it runs exactly once, and the resizing below cannot
        // trigger it again.
        pickerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // When any label wraps, all labels get the smallest size that fits
        if (!shouldResize) return
        // Taking the minimum keeps the labels uniform: fitted sizes of 30, 26 and 28 px set all
        // three to 26 px.
        var newTextSize = textViews.minOf { textView ->
            val textSize = textView.textSize
            // Text accepted by fitsOnSingleLine is fitted to one line, other text to two.
            val minBoundSp = if (TextFitUtils.fitsOnSingleLine(textView.text.toString())) 1 else 2
            TextFitUtils.fitTextSizeWithDefaults(
                paint = textView.paint,
                textSize = textSize,
                text = textView.text.toString(),
                maxWidth = textView.width,
                maxLines = minBoundSp
            )
        }
        if (DeviceCheck.isTablet()) {
            ViewLayoutUtils.updateMarginParams(pickerView) { topMargin = AppHelper.roundDpToPx(3) }
            // A foldable tablet whose app locale passes q_2.e0 gets a 9 sp cap; every other tablet
            // gets 10 sp.
            val maxTextSize = if (DeviceCheck.isFoldable()
                && q_2.e0(AppLocale.locale)) {
                9
            } else {
                10
            }
            // The cap only lowers the size: 26 px survives a cap that converts to more pixels and
            // drops to it otherwise.
            newTextSize = min(newTextSize, AppHelper.spToPx(maxTextSize))
        }
        textViews.forEach { textView ->
            val textSize = textView.textSize
            if (textSize != newTextSize) {
                // newTextSize is already in pixels, so COMPLEX_UNIT_PX sets it without unit
                // conversion.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
            }
        }
    }
}
