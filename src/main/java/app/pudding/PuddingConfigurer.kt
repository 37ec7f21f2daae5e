/*
 * When applied to a controller, sets the title (empty when null), blank text, the given icon and a
 * do-nothing action.
 */
package app.pudding

class PuddingConfigurer(
    private val title: String?,
    private val icon: Int
) : (ChocoController) -> Unit {
    override fun invoke(dialog: ChocoController) {
        dialog.setTitle(title ?: "")
        dialog.setText("")
        dialog.setIcon(icon)
        dialog.action = PuddingEmptyAction()
    }
}
