package listeners

import android.view.View
import androidx.core.view.doOnLayout

/** Runs an action on a view once it has been laid out (at once when it already is). */
object ViewListenerHelper {
    fun add(view: View, action: (View) -> Unit) {
        view.doOnLayout(action)
    }
}
