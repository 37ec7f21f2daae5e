/*
 * On click, shows a CommonDialog built from resource ids. Its callback removes the note at the
 * row's position and refreshes the whole list.
 */
package app.tags

import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditAddNotesAdapter
import com.android.framework.widget.CommonDialog
import com.chad.library.adapter.base.BaseViewHolder

class NoteTagDeleteListener(val adapter: EditAddNotesAdapter, val holder: BaseViewHolder) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        // The position is captured when the click happens, and that index is the one removed later
        // in the callback.
        val layoutPosition = holder.layoutPosition
        // Asks for confirmation, then removes the note at the clicked position.
        CommonDialog(adapter.context, null, 2131951928, null, 2131951926, 2131951647, {
            adapter.notes.removeAt(layoutPosition)
            adapter.notifyDataSetChanged()
        }).show()
    }

}
