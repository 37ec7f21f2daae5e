package dialogs

import android.content.Context
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog

/** The step goal input: a number field and OK. The listener gets the number typed, or the cancel. */
class NumberInputDialog(context: Context) : AppCompatDialog(context) {

    interface StepInputListener {
        fun onStepSelected(steps: Int)

        fun onCancel()
    }

    var listener: StepInputListener? = null

    val editText: EditText = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }

    init {
        val okButton = Button(context).apply { setText(android.R.string.ok) }
        okButton.setOnClickListener { submit() }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(editText)
            addView(okButton)
        })
        setOnCancelListener { listener?.onCancel() }
    }

    /** An empty field does nothing; text that is no number counts as 0. */
    fun submit() {
        val input = editText.text.toString().trim()
        if (input.isEmpty()) return
        listener?.onStepSelected(input.toIntOrNull() ?: 0)
    }
}
