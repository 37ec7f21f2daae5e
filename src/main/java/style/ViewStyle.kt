package style

import android.view.View

/** Runs [block] on the view to style it, and gives the view back. */
inline fun <T : View> T.intent(block: (T) -> Unit): T {
    block(this)
    return this
}
