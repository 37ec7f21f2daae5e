package app.tags

import androidx.recyclerview.widget.RecyclerView
import app.util.DeleteListener
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditAddNotesAdapter
import java.util.Collections

/** Reorders the notes list as its rows are dragged; the rows are rebound once the drag ends. */
class BPNavViewModel(val adapter: EditAddNotesAdapter, val list: RecyclerView) : DeleteListener {
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        Collections.swap(adapter.data, fromPosition, toPosition)
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onDragStart() {
    }

    override fun onDragEnd() {
        list.post { adapter.notifyDataSetChanged() }
    }
}
