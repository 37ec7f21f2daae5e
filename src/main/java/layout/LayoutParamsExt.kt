package layout

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** Changes the view's ConstraintLayout params in [block] and sets them back. */
inline fun View.updateConstraintParams(block: ConstraintLayout.LayoutParams.() -> Unit) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.block()
    layoutParams = params
}
