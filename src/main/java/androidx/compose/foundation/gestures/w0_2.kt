package androidx.compose.foundation.gestures

import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.c2_2

// The app's context holder and launch flags, with the state-flow and progression helpers its callers use.
class w0_2 {
    companion object {
        private var appContext: Context? = null

        // True on the first launch (set by SplashActivity before the guide runs)
        @JvmField
        var j: Boolean = false

        // Sizes of the settings rows are in px when true, in dp/sp otherwise
        @JvmField
        var l: Boolean = false

        // Remembers the application context (called by App through i_2.t and before ad work)
        @JvmStatic
        fun g(context: Context) {
            if (appContext == null) {
                appContext = context.applicationContext ?: context
            }
        }

        // The application context
        @JvmStatic
        fun r(): Context = appContext ?: throw IllegalStateException("application context not set")

        // A state flow holding the value (MutableStateFlow)
        @JvmStatic
        fun <T> c(value: T): c2_2<T> = c2_2(value)

        // Last element of the progression from..to by step (kotlin.internal.getProgressionLastElement)
        @JvmStatic
        fun s(start: Int, end: Int, step: Int): Int {
            if (step > 0) {
                return if (start >= end) end else end - mod(mod(end, step) - mod(start, step), step)
            }
            if (step < 0) {
                return if (start <= end) end else end + mod(mod(start, -step) - mod(end, -step), -step)
            }
            throw IllegalArgumentException("Step is zero.")
        }

        private fun mod(a: Int, b: Int): Int {
            val m = a % b
            return if (m >= 0) m else m + b
        }

        // Debug log of a permission-guide request or reply
        @JvmStatic
        fun y(message: String?) {
            Log.d("PermissionGuide", message ?: "null")
        }

        // Called by App.onCreate after PolicyManager is set up; nothing in the tree shows more work here
        @JvmStatic
        fun C() {
        }

        // Called by App.onCreate after the Flutter channel handler is set; nothing in the tree shows more work here
        @JvmStatic
        fun B() {
        }
    }
}
