/*
 * Sets adjustViewBounds on each ImageView added as a direct child of the watched ViewGroup, so
 * that the image keeps its aspect ratio; removals need no handling.
 */
package ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class HierarchyAdjuster : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            child.adjustViewBounds = true
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }
}
