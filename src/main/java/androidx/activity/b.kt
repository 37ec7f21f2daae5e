package androidx.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import binding.DialogBpAddBinding
import bsviews.DialogViews

/** Posted when an add-record dialog is built: its scroll view starts at the top (kind 9: blood pressure, 10: blood sugar). */
class b(private val binding: ViewBinding, private val kind: Int) : Runnable {
    override fun run() {
        val scrollView: View = when (kind) {
            9 -> (binding as DialogBpAddBinding).scrollView
            else -> (binding as DialogViews).scrollView
        }
        scrollView.scrollTo(0, 0)
    }
}
