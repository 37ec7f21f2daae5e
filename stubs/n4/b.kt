// Stand-in for the view-binding library's ViewBindings (obfuscated `n4.b`): a(root, id) finds a child view by id,
// handing on to androidx.viewbinding.ViewBindings.findChildViewById.
package n4

import android.view.View
import androidx.viewbinding.ViewBindings

object b {
    @JvmStatic
    fun a(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
