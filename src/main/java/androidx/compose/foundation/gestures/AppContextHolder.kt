package androidx.compose.foundation.gestures

import android.content.Context

/**
 * The application context, as [w0_2.r] holds it.
 */
object AppContextHolder {
    @JvmStatic
    fun get(): Context = w0_2.r()
}
