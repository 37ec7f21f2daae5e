/*
 * Sends the back key in a dialog to the dialog's close button, so back takes the same path as
 * tapping close. Every other key returns false and is left unhandled.
 */
package app.dialogs

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.viewbinding.ViewBinding
import binding.DialogBpAddBinding
import bsviews.DialogViews

class DialogKeyListener(val data: ViewBinding, val type: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // A type of 0 casts the binding to DialogBpAddBinding, and any other value casts it to
        // DialogViews. A binding of the wrong class fails that cast on the first key event.
        return when (type) {
            0 -> {
                val addBinding = data as DialogBpAddBinding
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        addBinding.closeButton.callOnClick()
                        return true
                    }
                    else -> false
                }
            }
            else -> {
                val dialogContentBinding = data as DialogViews
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        dialogContentBinding.closeButton.callOnClick()
                        return true
                    }
                    else -> false
                }
            }
        }
    }
}
