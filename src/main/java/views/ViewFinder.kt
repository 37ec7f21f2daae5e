package views

import android.view.View
import android.view.ViewGroup

/**
 * Finds a view by id among the children of a root view (the root itself is not matched).
 */
object ViewFinder {

    @JvmStatic
    fun findChild(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val view = root.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }

    @JvmStatic
    fun findChildView(root: View, id: Int): View? = findChild(root, id)
}
