package app.dbutil

import android.database.Cursor

/** Column lookup for the Room DAOs; hands on to Room's own CursorUtil. */
object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
