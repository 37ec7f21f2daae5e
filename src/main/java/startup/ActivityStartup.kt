package startup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.q_2

/** Start of a module screen: its content moves below the status bar. */
object ActivityStartup {
    fun attach(activity: Activity) {
        val root: View = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
        q_2.F0(root, false)
    }
}
