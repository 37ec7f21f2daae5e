/*
 * A callback that prepares the given ChocoController and then sets its title from a string
 * resource looked up through the fragment.
 */
package app.dialogs

import androidx.fragment.app.o_2
import app.pudding.ChocoController

class DialogTitleSetter(val fragment: o_2) : Function1<ChocoController, Unit> {
    override fun invoke(fuckTheScore: ChocoController) {
        fuckTheScore.prepare()
        fuckTheScore.setTitle(fragment.getString(2131952636))
    }
}
