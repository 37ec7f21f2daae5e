package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/** The app's Hind Vadodara text styles for screens written with the Compose API (see HindVadodaraStyles). */
object TextStyles {
    private val bold = FontFamily(listOf(Font(R.font.hindvadodara_bold)))
    private val regular = FontFamily(listOf(Font(R.font.hindvadodara_regular)))

    @JvmStatic
    val title = TextStyle(fontFamily = bold)

    @JvmStatic
    val subtitle = TextStyle(fontFamily = bold)

    @JvmStatic
    val body = TextStyle(fontFamily = regular)

    @JvmStatic
    val caption = TextStyle(fontFamily = regular)
}
