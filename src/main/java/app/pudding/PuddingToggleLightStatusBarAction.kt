package app.pudding

import android.view.View
import android.view.Window
import com.brinevo.pudding.Pudding

class PuddingToggleLightStatusBarAction(
    private val light: Boolean,
    private val pudding: Pudding,
    private val window: Window
) : () -> Unit {
    override fun invoke() {
        if (light) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // AND with the inverted mask clears the flag whether or not it is already set.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
