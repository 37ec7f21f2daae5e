package textstyle

import androidx.compose.ui.graphics.Color

/**
 * One challenge as the challenge screens show it: [left] its id, [top] its title string, [right] its
 * description string, [bottom] its image, [color] its colour, [checked] whether it is joined, [timestamp]
 * the join date key, [items] the days done, [index] how many runs are in its history, [hasJoinRecord]
 * whether it was ever joined.
 */
data class ChallengeItem(
    val left: Int,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val color: Color = Color.Unspecified,
    val checked: Boolean = false,
    val timestamp: Long = 0L,
    val items: List<Scheme> = emptyList(),
    val index: Int = 0,
    val hasJoinRecord: Boolean = false,
) {
    // The same values under the names the challenge list and detail read them by
    val id: Int get() = left
    val icon: Int get() = bottom
    val backgroundColor: Color get() = color
    val visible: Int get() = index
    val title: String get() = appcontext.AppContextHolder.getContext().getString(top)
}
