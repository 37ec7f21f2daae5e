/*
 * Adapts a MenuCardItem into a callable that runs the item's onMenuClick when invoked.
 */
package app.theme

class MenuCardClickAction(private val item: MenuCardItem) : () -> Unit {
    override fun invoke() {
        item.onMenuClick()
    }
}
