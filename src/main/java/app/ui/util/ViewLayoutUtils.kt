/*
 * Small helpers that wait for queued view work, set EditText text with the cursor at the end, and
 * edit a view's layout params in place, then reassign them so the view applies the change.
 */
package app.ui.util

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Consolidates misc view layout utilities.
 */
object ViewLayoutUtils {

    /** Suspends until a runnable posted to [viewGroup] has run. */
    suspend fun awaitLayout(viewGroup: ViewGroup): ViewGroup = suspendCancellableCoroutine { cont ->
        viewGroup.post {
            // Resumes with the same view group once the runnable posted to it runs.
            cont.resume(viewGroup)
        }
    }

    fun setTextAndMoveCursor(text: EditText, newText: String?) {
        text.setText(newText)
        // Null or empty text leaves the cursor where setText put it; any other text moves the
        // cursor to its end.
        if (newText.isNullOrEmpty()) return
        text.setSelection(text.text.toString().length)
    }

    fun updateConstraintParams(view: View, block: ConstraintLayout.LayoutParams.() -> Unit) {
        // The cast throws ClassCastException when the view's params are not ConstraintLayout
        // params.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.apply(block)
        // Reassigning the params object makes the view request a new layout with the changed
        // values.
        view.layoutParams = layoutParams
    }

    fun View.updateMarginParams(block: ViewGroup.MarginLayoutParams.() -> Unit) {
        // Same pattern for margins; params without margin support fail this cast.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.apply(block)
        this.layoutParams = layoutParams
    }

    @JvmName("updateMarginParamsOf")
    fun updateMarginParams(view: View, block: ViewGroup.MarginLayoutParams.() -> Unit) = view.updateMarginParams(block)

    /** [updateConstraintParams] under the name other callers use. */
    fun updateLayout(view: View, block: (ConstraintLayout.LayoutParams) -> Unit) = updateConstraintParams(view, block)
}
