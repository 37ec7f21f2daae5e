package app.cursor

import android.database.Cursor

/** Column lookup for the Room DAOs; hands on to Room's own CursorUtil. */
object CursorColumns {
    @JvmStatic
    fun indexOrThrow(cursor: Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
