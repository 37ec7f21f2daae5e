package challenges

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import appcontext.AppContextHolder
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/**
 * The challenges the app offers, by id (1-based): each one's title and description strings, image and colour
 * (the palette's slots). The challenge screens read them by id or level (the same number).
 */
object ChallengeDefinitions {
    val ids: List<Int> = (1..9).toList()

    private val titles = intArrayOf(
        R.string.challenge_title_1, R.string.challenge_title_2, R.string.challenge_title_3,
        R.string.challenge_title_4, R.string.challenge_title_5, R.string.challenge_title_6,
        R.string.challenge_title_7, R.string.challenge_title_8, R.string.challenge_title_9,
    )

    // Descriptions, by index
    val rightValues = intArrayOf(
        R.string.challenge_desc_1, R.string.challenge_desc_2, R.string.challenge_desc_3,
        R.string.challenge_desc_4, R.string.challenge_desc_5, R.string.challenge_desc_6,
        R.string.challenge_desc_7, R.string.challenge_desc_8, R.string.challenge_desc_9,
    )

    // Images, by index
    val bottomValues = IntArray(ids.size) { R.drawable.icon_home_challenge }

    // Colours (packed as Compose colours), by index
    private val colors = longArrayOf(
        ColorPalette.colorSlot1, ColorPalette.colorSlot2, ColorPalette.colorSlot3,
        ColorPalette.colorSlot4, ColorPalette.colorSlot5, ColorPalette.colorSlot6,
        ColorPalette.colorSlot7, ColorPalette.colorSlot8, ColorPalette.colorSlot9,
    )

    fun topOf(id: Int): Int = titles[id - 1]

    fun titleResOf(id: Int): Int = topOf(id)

    fun colorFor(level: Int): Long = colors[level - 1]

    fun colorOf(id: Int): Color = Color((colorFor(id) ushr 32).toInt())

    fun durationOf(id: Int): Color = colorOf(id)

    fun titleFor(level: Int): String = AppContextHolder.getContext().getString(topOf(level))

    // Screen backgrounds, by index
    val levelBackgrounds: IntArray = IntArray(ids.size) { R.drawable.icon_home_challenge }
}
