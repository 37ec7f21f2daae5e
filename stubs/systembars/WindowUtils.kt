// Stand-in for androidx.core's WindowCompat (Api30Impl) as the app's build names it: the served WindowCompat lays the
// window out behind the system bars.
package systembars

import android.view.Window
import androidx.core.view.WindowCompat

object WindowUtils {
    @JvmStatic
    fun applyFullscreen(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
