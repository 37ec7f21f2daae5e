// Stand-in for Firebase Crashlytics' Logger: debug lines (m) and warnings (O) under the "FirebaseCrashlytics" tag.
package androidx.compose.animation.core

import android.util.Log

class CrashlyticsLog {
    fun m(message: String) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", message, null)
    }

    fun O(message: String, t: Throwable?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.WARN)) Log.w("FirebaseCrashlytics", message, t)
    }
}
