/*
 * One click listener with two jobs chosen by type: type 0 toggles a note tag, any other type
 * switches the blood-sugar unit in the add dialog. owner, payload and holder are cast differently
 * for each type, so a mismatched set fails with ClassCastException only when clicked.
 */
package app.note.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.bs.dialog.BsAddDialog
import app.settings3.GlobalPrefs
import com.android.framework.adapter.NoteAdapter
import com.android.module.bs.data.BSUnit
import glucose.units.applyInputFilters
import glucose.units.convertToDisplayUnit
import kotlin.jvm.internal.Ref
import bsviews.DialogViews

class ClickHandler(val type: Int, val owner: Any, val payload: Any, val holder: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val model = owner as NoteAdapter
                val tag = payload as String
                val view = holder as TextView
                val current = model.selectedTags
                // A tag already in selectedTags is unstyled and removed, otherwise styled and
                // added; the listener then receives that same mutable collection.
                if (current.contains(tag)) {
                    NoteAdapter.setTagStyle(view, false)
                    current.remove(tag)
                } else {
                    NoteAdapter.setTagStyle(view, true)
                    current.add(tag)
                }
                model.onSelectionChanged.invoke(current)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val ref = owner as Ref.ObjectRef<BSUnit>
                val dialog = payload as FragmentActivity
                val bind = holder as DialogViews
                // The first unit switch snapshots currentRecord's value into pendingValue; each
                // later switch resets currentRecord to that snapshot before converting, so every
                // display starts from the same stored value.
                if (BsAddDialog.pendingValue == null) {
                    BsAddDialog.pendingValue = BsAddDialog.currentRecord.value
                } else {
                    BsAddDialog.currentRecord.value = BsAddDialog.pendingValue!!
                }
                // The new unit goes into the shared ref and is persisted as its ordinal in
                // GlobalPrefs before styles, filters and text are updated for it.
                val next = ref.element.nextUnit
                ref.element = next
                GlobalPrefs.bsUnit = next.ordinal
                BsAddDialog.updateUnitStyles(dialog, ref.element)
                val et = bind.input
                et.applyInputFilters(ref.element)
                et.setText(BsAddDialog.currentRecord.value.convertToDisplayUnit(ref.element).toString())
                // Moves the cursor to the end of the newly converted text.
                et.setSelection(et.getText().toString().length)
                BsAddDialog.validateInput(dialog, ref.element)
                BsAddDialog.updateStage(dialog)
            }
        }
    }
}
