package androidx.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import bsviews.DialogViews

/** Posted after a tap on the blood sugar value area (kind 6): the value field takes focus with the keyboard up. */
class k_2(private val binding: ViewBinding, private val kind: Int) : Runnable {
    override fun run() {
        val input = (binding as DialogViews).acEtBs
        input.requestFocus()
        input.setSelection(input.text?.length ?: 0)
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
