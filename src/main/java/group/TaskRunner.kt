package group

/** Receives the taps of a settings list: [onItemClick] for a row, [onItemChanged] for a switch row's stored state (the receiver flips it). */
interface TaskRunner {
    fun onItemClick(id: Int)
    fun onItemChanged(itemId: Int, isLongClick: Boolean)

    /** A row's action: the tap of the row with that id. */
    fun run(action: Int) = onItemClick(action)
}
