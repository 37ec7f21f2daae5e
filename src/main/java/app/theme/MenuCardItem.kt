/*
 * Describes one menu card; withAddIcon, iconSize and btnIcon default to false, 35 and -1.
 */
package app.theme

data class MenuCardItem(
    val icon: Int,
    val title: String,
    val buttonText: Int,
    val withAddIcon: Boolean = false,
    val iconSize: Int = 35,
    val btnIcon: Int = -1,
    val onMenuClick: () -> Unit
)
