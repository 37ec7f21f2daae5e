/*
 * Re-arms visibility reporting: while the tracker is enabled, each child view that attaches to the
 * RecyclerView clears the reported flag at its layout position, so the tracker can report it
 * again; detaching does nothing.
 */
package app.crash

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 监听itemview的attach和detach
 */
internal class ChildAttachListener(
    /**
     * 跟踪类
     */
    private val tracker: ItemVisibilityTracker
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        if (tracker.enabled) {
            val holder = tracker.recyclerView.getChildViewHolder(view)
            val adapterPosition = holder?.layoutPosition ?: -1
            if (adapterPosition < 0 || adapterPosition >= tracker.reportedItems.size) return
            tracker.reportedItems[adapterPosition] = false
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
