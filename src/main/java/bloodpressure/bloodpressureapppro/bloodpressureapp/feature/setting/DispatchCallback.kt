/*
 * DispatchCallback is one adapter object that implements many callback interfaces. On each call it
 * casts its stored target to the type that interface needs and delegates to it. The kind field
 * picks a branch only where one interface method serves two jobs: g chooses between reading a
 * Flutter app directory and reading from Storage, and then(task) chooses between forwarding a task
 * outcome and handling an enqueued Crashlytics report. The other methods ignore kind, so the
 * caller must pair the right target type with the interface it invokes, or the cast throws
 * ClassCastException. The object holds no mutable state of its own.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting

import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.b1_2
import androidx.compose.ui.graphics.i_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.bridge.Storage
import com.android.framework.widget.CommonDialog
import com.android.module.challenge.ui.ChallengeDetailActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import app.telemetry.AppHelper
import fe.h0_2
import fe.t0_2
import io.flutter.plugins.pathprovider.Messages
import java.io.File
import java.util.concurrent.TimeUnit
import runner.TaskQueue

class DispatchCallback(val target: Any, val kind: Int) : TaskQueue.Callback, b1_2.a_2, xb.a_2.a_3,
    ve.a_2.a_3, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, bk.b.d_2<Any?>, bk.b.c_2<Any?> {

    /**
     * Treats target as a no-argument function, ignores the argument o and discards the function's
     * return value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(o: Any?) {
        (target as () -> Any?).invoke()
    }

    /**
     * Runs once an analytics connector is available. It registers a breadcrumb handler with the
     * connector and, on success, installs new sinks on both the handler and the proxy.
     */
    override fun e(akaProvider: ve.b) {
        val proxy = target as be.a_2
        val logger = androidx.compose.animation.core.g.f
        logger.m("AnalyticsConnector now available.")
        val connector = akaProvider.get() as wd.a_2
        val crashlyticsOrigin = de.e_2(connector)
        val breadcrumbHandler = be.b()
        var analyticsListener = connector.c("clx", breadcrumbHandler)
        // A null listener from c means registration under the "clx" origin failed, so the "crash"
        // origin is tried with the same handler.
        if (analyticsListener == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            analyticsListener = connector.c("crash", breadcrumbHandler)
            // The update warning is logged only when the fallback origin succeeds. If both fail,
            // the listener stays null and control falls through to the final log.
            if (analyticsListener != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null as Throwable?
                )
            }
        }
        if (analyticsListener != null) {
            logger.m("Registered Firebase Analytics listener.")
            val serialExecutor = de.d_2()
            val analyticsDeferredProxy =
                de.c_2(crashlyticsOrigin, TimeUnit.MILLISECONDS)
            // Under the proxy's lock, events already queued in proxy.c are passed to the new
            // serial executor in list order. Only then are the executor and the deferred proxy
            // stored on the handler and the proxy, so the replay and the swap stay consistent with
            // any other code that synchronizes on proxy.
            synchronized(proxy) {
                val iterator = (proxy.c as ArrayList<*>).iterator()
                while (iterator.hasNext()) {
                    serialExecutor.c(iterator.next() as ee.a_2)
                }
                breadcrumbHandler.b = serialExecutor
                breadcrumbHandler.a = analyticsDeferredProxy
                proxy.b = serialExecutor
                proxy.a = analyticsDeferredProxy
            }
            // Returning here skips the failure log below, which is reached only when neither
            // origin registered.
            return
        }
        logger.O("Could not register Firebase Analytics listener; a listener is already registered.", null as Throwable?)
    }

    /**
     * Kind 9 reads from Storage and every other kind reads the app directory, so target must match
     * the branch that kind selects.
     */
    override fun g(o: Any?, callback: bk.a_2<Any?>) {
        if (kind != 9) {
            readAppDir(o, callback)
            return
        }
        readStorage(o, callback)
    }

    /**
     * Delete and restart each open a confirmation dialog with its own texts and action, and both
     * use the same cancel label. Any other item opens nothing but is still reported as handled by
     * returning true.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val challengeDetailActivity = target as ChallengeDetailActivity
        val itemId = menuItem.itemId
        val cancelText = 2131951647
        if (itemId == R.id.delete) {
            CommonDialog(
                challengeDetailActivity,
                null, 2131951927, null, 2131951926, cancelText,
                com.android.module.challenge.ui.SaveAndFinishAction(challengeDetailActivity)
            ).show()
        } else if (itemId == R.id.restart) {
            CommonDialog(
                challengeDetailActivity,
                null, 2131952379, null, 2131951648, cancelText,
                com.android.module.challenge.ui.SaveRecordAction(challengeDetailActivity)
            ).show()
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        val config = target as cf.e_2
        val activatedConfigs: Task<df.e_2> = config.d.b()
        val defaultConfigs: Task<df.e_2> = config.e.b()
        val allComplete = Tasks.whenAllComplete(activatedConfigs, defaultConfigs)
        val continuation = wb.j_2(2, config, activatedConfigs, defaultConfigs)
        return allComplete.continueWithTask(
            config.c,
            continuation as Continuation<List<Task<*>>, Task<Any?>>
        )
    }

    /**
     * Kind 5 handles a Crashlytics report enqueue result and returns a Boolean. Any other kind
     * copies the task outcome into a TaskCompletionSource and returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        if (kind != 5) {
            return forwardResult(task)
        }
        return onReportEnqueued(task);
    }

    override fun execute(): Any? {
        return (target as wb.d_2).z()
    }

    /**
     * Reads the value stored under the first element of the argument list and replies with it
     * converted by i_2.v. A throwable from storage.read or from the conversion is replied as
     * AppHelper.wrapError's result instead. A malformed argument list throws before the try and
     * sends no reply.
     */
    private fun readStorage(argument: Any?, reply: bk.a_2<Any?>) {
        val storage = target as Storage
        val obj = argument as List<*>
        val key = obj[0] as String
        val list = try {
            i_2.v(storage.read(key))
        } catch (e1: Throwable) {
            AppHelper.wrapError(e1)
        }
        reply.b(list)
    }

    /**
     * Replies with a one-element list holding the path of the context's "flutter" directory, or of
     * app_flutter under dk.a_2.a(context) if getDir returned null. Any throwable replaces the list
     * with the error list from Messages.a, and callback.b is reached either way.
     */
    private fun readAppDir(o: Any?, callback: bk.a_2<Any?>) {
        val api = target as Messages.a_2
        var list = ArrayList<Any?>()
        try {
            val context = (api as io.flutter.plugins.pathprovider.d_2).a_5
            val dir = context.getDir("flutter", 0)
            list.add(0, (dir ?: File(dk.a_2.a(context), "app_flutter")).path)
        } catch (e1: Throwable) {
            list = Messages.a(e1)
        }
        callback.b(list)
    }

    /**
     * On success it logs h0_2.c() and deletes the file from h0_2.b(). A failed delete is only
     * logged and still returns true. A failed task logs its exception and returns false.
     */
    private fun onReportEnqueued(task: Task<*>): Boolean {
        // The cast only asserts the target's type; the value is not used.
        target as t0_2
        if (task.isSuccessful) {
            val h0Var = task.result as h0_2
            val logger = androidx.compose.animation.core.g.f
            logger.m(
                "Crashlytics report successfully enqueued to DataTransport: " + h0Var.c()
            )
            val b = h0Var.b()
            if (b.delete()) {
                logger.m("Deleted report file: " + b.path)
            } else {
                logger.O("Crashlytics could not delete report file: " + b.path, null as Throwable?)
            }
            return true
        }
        Log.w(
            "FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
            task.exception
        )
        return false
    }

    @Suppress("UNCHECKED_CAST")
    private fun forwardResult(task: Task<Any?>): Nothing? {
        val taskCompletionSource = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            taskCompletionSource.setResult(task.result)
        } else if (task.exception != null) {
            taskCompletionSource.setException(task.exception)
        }
        return null
    }
}
