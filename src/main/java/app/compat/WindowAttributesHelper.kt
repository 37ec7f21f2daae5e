package app.compat

import android.os.Build
import android.view.WindowManager

/** Window attributes that the platform offers from API 28. */
object WindowAttributesHelper {

    /** Lets the window draw into the display cutout along the short edges. */
    fun update(lp: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= 28) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
