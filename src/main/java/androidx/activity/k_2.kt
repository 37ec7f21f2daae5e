package androidx.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import bsviews.DialogViews

/** Posted when the blood sugar value area is tapped (kind 6): the value field takes focus with the keyboard. */
class k_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val editText = (target as DialogViews).acEtBs
        editText.requestFocus()
        editText.setSelection(editText.text.toString().length)
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
