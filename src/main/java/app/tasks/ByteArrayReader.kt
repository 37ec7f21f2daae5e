package app.tasks

import android.database.Cursor
import androidx.compose.ui.graphics.i_2
import app.telemetry.AppHelper
import transport.store.EventStore

/**
 * Shared callback; type selects what it does.
 * 4: joins the payload chunks of a cursor (column 0, in order) into one byte array.
 * 10: host side of a Dart call on the queue holder's channel; it has nothing to do on this side and replies with
 * no value.
 */
class ByteArrayReader(@JvmField val type: Int) : EventStore.StoreCallback, bk.b.c_2<Any?> {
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

    override fun g(message: Any?, reply: bk.a_2<Any?>) {
        val result: Any? = try {
            i_2.v(null)
        } catch (t: Throwable) {
            AppHelper.toErrorList(t)
        }
        reply.b(result)
    }
}
