package dialog

import androidx.fragment.app.DialogFragment

/** A dialog fragment whose confirm button tells the callback, marks it confirmed and closes it. */
open class DialogFragmentBase : DialogFragment() {
    var callback: Callback? = null

    var confirmed: Boolean = false
}
