/*
 * Runs one job chosen by `caseId`, casting three stored arguments to that job's types. Case 1
 * passes an instance, a request and a Context to a static method. Case 2 sends a device id and
 * payload over a message channel. Other values pass a load result to a callback.
 */
package app.tasks

import android.content.Context

import adload.LoadResult
import app.bridge.TaskDispatcher
import io.flutter.plugin.common.BasicMessageChannel as MessageChannel
import app.telemetry.AppHelper
import work.WorkItem

import com.inmobi.media.S9
import com.inmobi.media.i5_2

class TripleArgRunnable(
    private val caseId: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                first as TaskHost
                val key = second as WorkItem
                val versionCode = third as TaskResult

                key.start()
                val payload = versionCode.payload
                throw NullPointerException()

            }

            1 -> {
                val self = first as i5_2
                val adRequest = second as S9
                val context = third as Context

                i5_2.a(self, adRequest, context)

            }

            2 -> {
                val dispatcher = first as TaskDispatcher
                val deviceId = second as String
                val payload = third as String

                // Exceptions from building or sending the channel are printed and not rethrown, so
                // `run` returns normally.
                try {
                    // A new channel is built on each send; the message array holds the device id
                    // first, then the payload.
                    MessageChannel<Any?>(
                        dispatcher.messenger,
                        AppHelper.decodeString("", ""),
                        TaskDispatcher.codec,
                        null
                    ).send(androidx.compose.ui.graphics.i_2.w(arrayOf(deviceId, payload)), ChannelReply(9))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> com.vungle.ads.internal.load.b.a.a(first as com.vungle.ads.internal.load.b, second as LoadResult, third as com.vungle.ads.internal.network.d_2)


        }
    }
}
