// Stand-in for Compose UI's AndroidViewHolder: the ViewGroup that hosts a platform view inside a composable.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.ViewGroup

abstract class c_2(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, r - l, b - t)
        }
    }
}
