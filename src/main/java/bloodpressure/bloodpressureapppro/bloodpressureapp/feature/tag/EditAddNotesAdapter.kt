/*
 * A list adapter for editable note strings, with notes keeping the list given to the constructor.
 * Each row shows its note passed through noteFormatter and wires the delete button to a
 * NoteTagDeleteListener bound to this adapter and that row's holder.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag

import android.app.Activity
import android.content.Context
import android.view.View
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.tags.NoteTagDeleteListener

class EditAddNotesAdapter(
    activity: Activity, notes: ArrayList<String>,
    val noteFormatter: (String) -> String
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_tag, notes) {
    val context: Context
    val notes: MutableList<String>

    init {
        this.context = activity
        this.notes = notes
    }

    override fun convert(holder: BaseViewHolder, str: String?) {
        // A null item leaves the row unbound.
        if (str != null) {
            // Marking the holder non-recyclable stops the RecyclerView from reusing it for another
            // position while its delete listener refers to it.
            holder.setIsRecyclable(false)
            holder.setText(R.id.ac_tv_note, noteFormatter(str))
            holder.getView<View>(R.id.btn_delete).setOnClickListener(
                NoteTagDeleteListener(this, holder)
            )
        }
    }
}
