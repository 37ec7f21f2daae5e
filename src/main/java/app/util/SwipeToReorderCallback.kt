/*
 * Drags RecyclerView items in four directions on long press, and only between items of the same
 * view type; swiping is turned off. Each move is passed to DeleteListener.onItemMoved, which must
 * update the data. Drag start and end are also reported, and the dragged item is faded and
 * enlarged while it is held, then restored.
 */
package app.util

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeToReorderCallback(
    private val swipeListener: DeleteListener,
) : ItemTouchHelper.Callback() {

    /**
     * Drag flags cover all four directions so grids can reorder, and the swipe flags are zero.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {

        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        val swipeFlags = 0 // 不需要滑动删除功能

        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {

        // Returning false here stops the move and skips the listener.
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }

        // Either position may be RecyclerView.NO_POSITION (-1) while the layout is updating, and
        // it is passed on as it is.
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        swipeListener.onItemMoved(fromPosition, toPosition)
        // Returning true tells ItemTouchHelper that the move happened, so the listener has to move
        // the item in the adapter as well.
        return true
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only drag start is handled here; drag end comes through clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            swipeListener.onDragStart()
            viewHolder?.itemView?.apply {
                alpha = 0.9f // 拖动时轻微透明
                scaleX = 1.05f // 拖动时轻微放大
                scaleY = 1.05f
            }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // clearView runs when the gesture ends, so the fade and enlargement from onSelectedChanged
        // are undone here.
        swipeListener.onDragEnd()
        // 恢复原始状态
        viewHolder.itemView.apply {
            alpha = 1.0f
            scaleX = 1.0f
            scaleY = 1.0f
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // 滑动过程中的效果
            val alpha = 1.0f - abs(dX) / viewHolder.itemView.width
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX

            viewHolder.itemView.scaleX = 1.5f
            viewHolder.itemView.scaleY = 1.5f
        } else {
            // Drag drawing uses the default translation.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }
}
