package click

import android.view.View
import app.view.util.setOnClickWithTrigger

/** Click helpers: a click listener that ignores quick repeats. */
object ClickHelper {
    fun setOnClick(view: View, block: (View) -> Unit) = setOnClickWithTrigger(view, block)
}
