/*
 * Finds a view by ID in the fragment's view; throws when that view is null.
 */
package app.view.util

import android.view.View
import androidx.fragment.app.Fragment

object FragmentViewFinder : (Fragment, Int) -> View? {
    override fun invoke(fragment: Fragment, id: Int): View? {
        return fragment.view!!.findViewById(id)
    }
}
