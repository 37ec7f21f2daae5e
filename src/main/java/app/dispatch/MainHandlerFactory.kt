/*
 * Builds Handlers that post asynchronous messages, using reflection suited to each Android
 * version, and eagerly wraps one for the main looper.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    // Built eagerly on the main looper; null when the handler cannot be created.
    private val mainDispatcher = runCatching {
        HandlerContext(
            handler = createHandler(looper = Looper.getMainLooper())
        )
    }.getOrNull()

    @JvmStatic
    fun createHandler(
        looper: Looper
    ): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Reflection errors here are not caught; for the main looper, runCatching turns them into
        // a null dispatcher.
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        // Below API 28 the hidden constructor gets true as its async flag; if that constructor is
        // missing, a plain Handler is returned.
        try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                .newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
