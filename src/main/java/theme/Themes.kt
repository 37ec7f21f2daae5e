package theme

import androidx.compose.material.MaterialTheme

/** The app's Compose theme around a screen's content. */
inline fun AppTheme(content: () -> Unit) = MaterialTheme(content = content)

/** The theme of the challenge home screen: the app's theme. */
inline fun GeneralTheme(content: () -> Unit) = AppTheme(content)
