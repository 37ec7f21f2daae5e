package theme

import androidx.compose.material.MaterialTheme

/** The app's Compose theme around a screen's content. */
inline fun AppTheme(content: () -> Unit) = MaterialTheme(content = content)

/** The theme of the challenge home screen: the app's theme. */
inline fun GeneralTheme(content: () -> Unit) = AppTheme(content)

/** The theme of the challenge history screen: the app's theme. */
inline fun ChallengeTheme(content: () -> Unit) = AppTheme(content)

/** The text of the challenge buttons: the app's bold face. */
val labelTextStyle: androidx.compose.ui.text.TextStyle = app.theme.TextStyles.title

/** Colours of the challenge screens' texts. */
object AppColors {
    /** Secondary texts: half-opaque black. */
    val secondaryText = androidx.compose.ui.graphics.Color(0x80000000.toInt())

    /** Text on the coloured buttons. */
    val buttonText = androidx.compose.ui.graphics.Color.White
}
