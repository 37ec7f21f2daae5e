package app.theme

import androidx.compose.ui.graphics.Color

/** Defaults of the menu card list: the button under each card, in the app's first palette colour. */
object ItemListDefaults {
    val buttonBackground = Color(0xFF3352D7.toInt())
}
