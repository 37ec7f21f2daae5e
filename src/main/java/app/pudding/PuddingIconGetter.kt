/*
 * Each invocation looks up the icon ImageView inside the controller's view by its id.
 */
package app.pudding

import android.widget.ImageView
import androidx.recyclerview.R

class PuddingIconGetter(private val dialog: ChocoController) : () -> ImageView {
    override fun invoke(): ImageView {
        return dialog.view.findViewById(R.id.icon)
    }
}
