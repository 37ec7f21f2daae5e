package converter

import org.json.JSONArray
import org.json.JSONException

/** The database converter of a list of notes: the list is stored as a JSON array of strings. */
class AdLogger {
    fun getDatabaseValue(list: List<String>?): String = listToString(list)

    fun getEntityProperty(value: String?): ArrayList<String> = stringToList(value)

    companion object {
        @JvmStatic
        fun listToString(list: List<*>?): String = JSONArray(list ?: emptyList<Any>()).toString()

        /** The stored list; an empty or unreadable value gives an empty list. */
        @JvmStatic
        fun stringToList(value: String?): ArrayList<String> {
            val result = ArrayList<String>()
            if (value.isNullOrEmpty()) return result
            try {
                val array = JSONArray(value)
                for (i in 0 until array.length()) result.add(array.getString(i))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }
    }
}
