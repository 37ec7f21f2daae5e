/*
 * Each invocation looks up the text TextView inside the controller's current view.
 */
package app.pudding

import android.widget.TextView
import androidx.recyclerview.R

class PuddingTextGetter(private val dialog: ChocoController) : () -> TextView {
    override fun invoke(): TextView {
        return dialog.view.findViewById(R.id.text)
    }
}
