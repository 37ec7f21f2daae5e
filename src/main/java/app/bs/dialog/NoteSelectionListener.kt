package app.bs.dialog

import org.json.JSONArray

/** Stores the tags picked in the blood sugar add dialog on the record, as the JSON array that parseStringList reads. */
object NoteSelectionListener : (List<String>) -> Unit {
    override fun invoke(tags: List<String>) {
        BsAddDialog.currentRecord.note = JSONArray(tags).toString()
    }
}
