package app.support

import android.os.Build
import android.os.Process

/** Decides whether App.onCreate sets the app up in this process: an isolated process gets nothing. */
object StartupGuard {

    fun canStart(): Boolean = Build.VERSION.SDK_INT < 28 || !Process.isIsolated()
}
