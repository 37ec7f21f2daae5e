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
            // XOR flips the bit. It clears the flag when it is set and sets it when it is clear.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility xor
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
