/*
 * Routes several unrelated callbacks through one class: each interface method casts `target` to
 * the type it needs and does one job. Channel messages store a key/value pair or reply with the
 * cache directory path. Session events are encoded to text, logged and returned as UTF-8 bytes.
 * Tab setup assigns icons and titles, and the upload section cleans the event store. A finished
 * task's outcome is forwarded to a completion source, and a channel reply invokes a stored
 * function.
 */
package app.tasks

import android.util.Log

import app.bridge.Storage
import callbacks.ResultListener
import channel.MessageChannel
import channel.ReplySink
import compat.ResourceCompat
import app.telemetry.AppHelper
import scheduling.UploadWorker
import sessions.EventGDTLogger
import sessions.SessionEvent
import sessions.SessionEvents
import sync.SyncGuard
import transport.EventTransformer
import widgets.TabDecorator

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

import com.android.module.bs.ui.BSHomeActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.flutter.plugins.pathprovider.Messages

import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList

/**
 * `target` must match the type cast in whichever callback is invoked, or that cast throws
 * ClassCastException; `caseId` is read only by `onMessage`.
 */
class CallbackAdapter(
    private val target: Any,
    private val caseId: Int
) : EventTransformer, TabLayoutMediator.TabConfigurationStrategy, SyncGuard.Section, Continuation<Any?, Any?>,
    ResultListener, MessageChannel.MessageHandler, MessageChannel.Reply {

    override fun onMessage(
        p1: Any?,
        a2: ReplySink
    ) {
        when (caseId) {
            6 -> {
                target as Storage

                // Key and value are read before the try, so a short list or a non-string element
                // throws instead of producing an error reply.
                val args = p1 as List<*>
                val key = args[0] as String
                val value = args[1] as String
                // Any throwable from the write becomes an error reply, so the sink is answered in
                // both outcomes.
                val result = try {
                    target.write(key, value)
                    androidx.compose.ui.graphics.i_2.v(null)
                } catch (e: Throwable) {
                    AppHelper.wrapError(e)
                }
                a2.reply(result)


            }
            else -> {
                target as Messages.a_2

                var list = ArrayList<Any?>()
                try {
                    // The second cast is inside the try, so if it fails that failure is also
                    // returned as an error list; on success the list holds only the cache path.
                    list.add(0, (target as io.flutter.plugins.pathprovider.d_2).a_5.cacheDir.path)
                } catch (e: Throwable) {
                    list = Messages.a(e)
                }
                a2.reply(list)

            }
        }
    }

    override fun apply(p1: Any): Any? {
        target as EventGDTLogger
        val data = p1 as SessionEvent

        val logger = SessionEvents.SESSION_EVENT_ENCODER
        val stringWriter = StringWriter()
        try {
            // An IOException is swallowed, so the result is whatever the encoder had written
            // before failing, possibly an empty string.
            logger.encode(data, stringWriter)
        } catch (e: IOException) {
        }
        val text = stringWriter.toString()
        Log.d("EventGDTLogger", "Session Event: $text")
        return text.toByteArray(Charsets.UTF_8)

    }

    override fun onConfigureTab(p1: TabLayout.Tab, p2: Int) {
        target as BSHomeActivity
        val resources = target.resources
        // Positions 0, 1 and 2 choose both the icon and the title string from matching `when`
        // branches.
        val iconRes = when (p2) {
            0 -> R.drawable.icon_bottom_history
            1 -> R.drawable.icon_bottom_trends
            2 -> R.drawable.icon_bottom_analysis
            else -> 0
        }
        p1.setIcon(ResourceCompat.Loader.getDrawable(resources, iconRes, null))
        val baseId = when (p2) {
            0 -> 2131952040
            1 -> 2131952492
            2 -> 2131951682
            else -> 0
        }
        p1.setText(target.getString(baseId))
        // Called after the icon and text are set, so decoration sees the final tab content.
        TabDecorator.decorate(p1)

    }

    override fun execute(): Any? {
        target as UploadWorker

        target.eventStore.cleanUp()
        return null

    }

    override fun then(p0: Task<Any?>): Any? {

        target as TaskCompletionSource<Any?>


        // A cancelled task is neither successful nor carries an exception, so it leaves the
        // completion source untouched; try-setters ignore a source that is already complete.
        if (p0.isSuccessful)
            target.trySetResult(p0.getResult())
        else if (p0.getException() != null)
            target.trySetException(checkNotNull(p0.getException()))
        return null
    }

    override fun reply(p1: Any?) {
        target as Function0<*>

        // The reply payload is ignored; only the stored function runs.
        target.invoke()

    }

}
