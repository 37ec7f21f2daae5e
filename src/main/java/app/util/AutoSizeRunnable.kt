/*
 * Applies k_2.b to the text view with the stored minimum and maximum sizes, then shows the view;
 * an exception is printed instead.
 */
package app.util

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.k_2

internal class AutoSizeRunnable(
    private val textView: AppCompatTextView,
    private val minTextSize: Int,
    private val maxTextSize: Int,
) : Runnable {

    override fun run() {
        try {
            k_2.b(textView, minTextSize, maxTextSize)
            textView.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
