/*
 * When invoked, ORs the light status bar flag into the window decor view's visibility and leaves
 * all other visibility flags as they were.
 */
package app.pudding

import android.view.View
import android.view.Window
import com.brinevo.pudding.Pudding

class PuddingShowStatusBarAction(
    private val pudding: Pudding,
    private val window: Window
) : () -> Unit {
    override fun invoke() {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
