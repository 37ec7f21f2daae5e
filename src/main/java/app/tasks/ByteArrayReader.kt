package app.tasks

import android.database.Cursor
import transport.store.EventStore

/**
 * Shared callback; kind selects what it does.
 * 4: joins the payload chunks of a cursor (column 0, in order) into one byte array.
 */
class ByteArrayReader(private val kind: Int) : EventStore.StoreCallback {
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val chunks = ArrayList<ByteArray>()
        var totalLength = 0
        while (cursor.moveToNext()) {
            val chunk = cursor.getBlob(0)
            chunks.add(chunk)
            totalLength += chunk.size
        }
        val bytes = ByteArray(totalLength)
        var offset = 0
        for (chunk in chunks) {
            System.arraycopy(chunk, 0, bytes, offset, chunk.size)
            offset += chunk.size
        }
        return bytes
    }
}
