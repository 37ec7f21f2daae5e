// Stand-in for Google datatransport's SQLiteEventStore (obfuscated): the members the app's copy of its
// callbacks calls, on Android's SQLite.
package transport.store

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import encoding.StringEncoding
import events.TransportContext

class EventStore(private val db: SQLiteDatabase, @JvmField val config: Config) {

    /** A step run on the database or on a cursor of it. */
    fun interface StoreCallback {
        fun apply(input: Any?): Any?
    }

    /** The store's limits. */
    class Config(private val maxStorageSizeInBytes: Long, private val maxBlobSizePerRow: Int) {
        fun getMaxStorageSizeInBytes(): Long = maxStorageSizeInBytes
        fun getMaxBlobSizePerRow(): Int = maxBlobSizePerRow
    }

    fun getDb(): SQLiteDatabase = db

    /** Adds count to the events of logSource dropped for reason. */
    fun recordLogEventDropped(count: Long, reason: LogEventDropped.Reason, logSource: String) {
        val args = arrayOf(logSource, reason.number.toString())
        val known = tryWithCursor(
            db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)
        ) { (it as Cursor).count > 0 } as Boolean
        if (known) {
            db.execSQL(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                arrayOf<Any>(count, logSource, reason.number)
            )
        } else {
            val values = android.content.ContentValues()
            values.put("log_source", logSource)
            values.put("reason", reason.number)
            values.put("events_dropped_count", count)
            db.insert("log_event_dropped", null, values)
        }
    }

    companion object {
        @JvmField
        val defaultEncoding = StringEncoding("proto")

        /** The row id of the transport context, or null when it isn't stored yet. */
        @JvmStatic
        fun getTransportContextId(db: SQLiteDatabase, transportContext: TransportContext): Long? {
            val selection = StringBuilder("backend_name = ? and priority = ?")
            val args = arrayListOf(
                transportContext.getBackendName(),
                priority.PriorityMapper.toInt(transportContext.getPriority()).toString()
            )
            val extras = transportContext.getExtras()
            if (extras != null) {
                selection.append(" and extras = ?")
                args.add(android.util.Base64.encodeToString(extras, 0))
            } else {
                selection.append(" and extras is null")
            }
            return tryWithCursor(
                db.query("transport_contexts", arrayOf("_id"), selection.toString(), args.toTypedArray(), null, null, null)
            ) { val c = it as Cursor; if (c.moveToNext()) c.getLong(0) else null } as Long?
        }

        /** Runs the step on the cursor and closes it. */
        @JvmStatic
        fun tryWithCursor(cursor: Cursor, step: StoreCallback): Any? {
            try {
                return step.apply(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}
