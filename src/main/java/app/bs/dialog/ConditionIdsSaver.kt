/*
 * Writes the given IDs as a JSON array string into the current record's note field.
 */
package app.bs.dialog

import org.json.JSONArray

object ConditionIdsSaver: (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        val array = JSONArray()
        for (id in list) {
            array.put(id)
        }
        BsAddDialog.currentRecord.note = array.toString()
    }
}
