// Stand-in for the view-binding property delegate's helper (obfuscated `c`): finds an activity's root view.
package androidx.appcompat.property

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object c_2 {
    /** The single child of the activity's content frame: the view that setContentView put there. */
    @JvmStatic
    fun a(activity: Activity): View {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        checkNotNull(contentView) { "Activity has no content view" }
        return when (contentView.childCount) {
            1 -> contentView.getChildAt(0)
            0 -> error("Content view has no children. Provide a root view explicitly")
            else -> error("More than one child view found in the Activity content view")
        }
    }
}
