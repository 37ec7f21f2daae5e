package insets

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

object InsetsControllerHelper {
    /** Hidden system bars come back for a while on a swipe. */
    @RequiresApi(Build.VERSION_CODES.R)
    fun applyBehavior(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
