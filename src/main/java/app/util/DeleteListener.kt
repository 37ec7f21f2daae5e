package app.util

/** Told by SwipeToReorderCallback when a dragged row moves, and when a drag starts and ends. */
interface DeleteListener {
    fun onItemMoved(fromPosition: Int, toPosition: Int)

    fun onDragStart()

    fun onDragEnd()
}
