package systembars

import android.os.Build
import android.view.Window
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat

/** Window helpers for full-screen dialogs. */
object WindowUtils {
    /** Lays the window out under the system bars and hides the status bar (API 30+; see GuideDialog's older path). */
    @RequiresApi(Build.VERSION_CODES.R)
    fun applyFullscreen(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.insetsController?.hide(WindowInsets.Type.statusBars())
    }
}
