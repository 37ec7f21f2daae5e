// Stand-in for androidx.activity.compose's ComponentActivity.setContent: the content goes into a ComposeView
// (the Compose UI stand-in) that becomes the activity's content view.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(content: () -> Unit) {
    val view = ComposeView(this)
    view.setContent(content)
    setContentView(view)
}
