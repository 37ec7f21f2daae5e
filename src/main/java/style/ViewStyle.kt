package style

import android.view.View

/** Runs [block] on the view to style it, and gives the view back. */
inline fun <T : View> T.intent(block: (T) -> Unit): T {
    block(this)
    return this
}

/** Runs [block] on the view to change its look. */
inline fun <T : View> T.updateRoundStyle(block: T.() -> Unit) {
    block()
}

/** The view's background colour. */
fun View.setBgColor(color: Int) {
    setBackgroundColor(color)
}
