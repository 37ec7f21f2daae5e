package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.OutcomeReceiver
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Starting screens and shares, screen sizes in px, coroutine scopes and preference keys. */
object ActivityLauncher {

    /** Starts [cls] with the pairs as extras; a context that is no activity starts it in a new task. */
    @JvmStatic
    fun start(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>) {
        val intent = Intent(context, cls)
        if (extras.isNotEmpty()) intent.putExtras(bundleOf(*extras))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startActivity(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>) = start(context, cls, *extras)

    @JvmStatic
    fun launch(context: Context, cls: Class<*>) = start(context, cls)

    /** Offers the text to the apps that take plain text, with [subject] as the chooser title and subject. */
    @JvmStatic
    fun shareText(context: Context, subject: String?, text: String) {
        val send = Intent(Intent.ACTION_SEND)
        send.type = "text/plain"
        send.putExtra(Intent.EXTRA_SUBJECT, subject)
        send.putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, subject)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    @JvmStatic
    fun activityLauncher(context: Context, subject: String?, text: String) = shareText(context, subject, text)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenHeight(context: Context): Int = getScreenHeight(context)

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun floatKey(name: String): Preferences.Key<Float> = floatPreferencesKey(name)

    @JvmStatic
    fun boolKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    @JvmStatic
    fun longKey(name: String): Preferences.Key<Long> = longPreferencesKey(name)

    /** A platform callback that resumes the coroutine with the result or the error. */
    @JvmStatic
    fun <R, E : Throwable> asOutcomeReceiver(continuation: CancellableContinuation<R>): OutcomeReceiver<R, E> =
        object : OutcomeReceiver<R, E> {
            override fun onResult(result: R) {
                if (continuation.isActive) continuation.resume(result)
            }

            override fun onError(error: E) {
                if (continuation.isActive) continuation.resumeWithException(error)
            }
        }

    /** Modifier.alpha as compiled callers call it. */
    @JvmStatic
    fun alpha(modifier: androidx.compose.ui.h_2, alpha: Float): androidx.compose.ui.h_2 =
        modifier.i(androidx.compose.ui.ModifierElement("alpha", alpha))

    /** colorResource(id) as compiled callers call it (see BmiCalculator.colorOf). */
    @JvmStatic
    fun colorResource(id: Int, composer: androidx.compose.runtime.g?): Long = BmiCalculator.colorOf(id, composer)

    /**
     * Modifier.graphicsLayer with its defaults (the compiled call passes only [rotationZ], [shape] and [clip]; the
     * floats before are the defaults [mask] leaves out).
     */
    @JvmStatic
    fun graphicsLayer(
        modifier: androidx.compose.ui.h_2, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, shape: Any?,
        clip: Boolean, mask: Int,
    ): androidx.compose.ui.h_2 = modifier.i(androidx.compose.ui.ModifierElement("graphicsLayer", rotationZ, shape, clip))
}
