/*
 * Composable that shows a centred guide title and body in a column, sized from the device screen.
 * The title size is fitted: TextFitUtils starts from 32sp in pixels and shrinks it until the title
 * fits maxLines lines within a fraction of the screen width. The result is converted back to sp.
 * The body size comes from an ordered list of screen and display checks, and its bottom padding
 * depends on screen class and the title's line count.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.text.TextPaint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.util.DeviceCheck
import app.dispatch2.FontLoader
import settings.DisplaySettings
import app.ui.util.TextFitUtils
import app.theme.HindVadodaraStyles

@Composable
fun GuideText(title: String, body: String, lineMax: Int) {

    val textColor = colorResource(id = R.color.black)

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Screen classes derived from the diagonal size in inches
        val isSmallScreen = DeviceCheck.getScreenInches() < 5.5f
        // Dense small means a diagonal between 4.5 and 5.5 inches with at least 550 diagonal
        // pixels per inch; for example, 5.0 in over 3000 px gives 600 and qualifies.
        val isDenseSmallScreen = isSmallScreen && DeviceCheck.getScreenInches() > 4.5f &&
            DeviceCheck.getDiagonalPx() / DeviceCheck.getScreenInches() >= 550f
        val widthFactor = if (isSmallScreen) 0.9f else 0.8f
        // One line when the title fits on a single line, or on small screens when lineMax is 2.
        // Otherwise it is two lines on small screens and three elsewhere.
        val maxLines = if (TextFitUtils.fitsOnSingleLine(title) || isSmallScreen && lineMax == 2) 1
            else if (isSmallScreen) 2 else 3
        // Uses the same fraction as the Text widths below, so the fitted size matches the space
        // the title gets; for example, 1080 px on a screen that is not small gives 864 px.
        val maxWidthPx = (DeviceCheck.getScreenWidthPx() * widthFactor).toInt()

        // Fit the title into the available width and line count, starting from 32sp
        val paint = TextPaint()
        paint.typeface = FontLoader.getFont(
            R.font.hindvadodara_bold,
            androidx.compose.foundation.gestures.w0_2.r()
        )
        val fittedSizePx = TextFitUtils.fitTextSizeWithDefaults(
            paint,
            with(LocalDensity.current) { 32.sp.toPx() },
            title,
            maxWidthPx,
            maxLines,
            false
        )
        val fontSize: TextUnit = with(LocalDensity.current) { fittedSizePx.toSp() }

        // Setting lineHeight equal to the fitted size keeps wrapped title lines as tight as the
        // fit assumed.
        Text(
            text = title,
            fontSize = fontSize,
            color = textColor,
            lineHeight = fontSize,
            style = HindVadodaraStyles.hindVadodaraRegular,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(widthFactor)
        )

        // The first match wins. When q_2.a0() holds on a large screen, 17sp applies even with
        // compact text on. Otherwise compact text or DeviceCheck.isSmallScreen() give 13sp before
        // the large-screen check.
        val bodyFontSize: TextUnit = when {
            androidx.activity.q_2.a0() && DeviceCheck.isLargeScreen() -> 17.sp
            DisplaySettings.useCompactText -> 13.sp
            DeviceCheck.isSmallScreen() -> 13.sp
            DeviceCheck.isLargeScreen() -> 17.sp
            else -> 16.sp
        }
        // 15dp for dense small screens with a title of two or more lines, 20dp for other small
        // screens, and 30dp elsewhere.
        val bodyBottomPadding = if (isDenseSmallScreen && maxLines >= 2) 15.dp
            else if (isSmallScreen) 20.dp else 30.dp

        Text(
            text = body,
            fontSize = bodyFontSize,
            color = textColor,
            lineHeight = bodyFontSize,
            textAlign = TextAlign.Center,
            style = HindVadodaraStyles.hindVadodaraBold,
            modifier = Modifier
                .fillMaxWidth(widthFactor)
                .padding(bottom = bodyBottomPadding)
        )
    }
}

/** [GuideText] in compiled form (composer and change flags), as compiled callers call it. */
object GuideTextBlock {
    /**
     * Forwards title, body and lineMax to the top-level GuideText.
     */
    @JvmStatic
    fun GuideText(title: String, body: String, lineMax: Int, composer: androidx.compose.runtime.g, changed: Int) =
        bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideText(title, body, lineMax)

    /**
     * Delegates to GuideText above with the same arguments.
     */
    @JvmStatic
    fun show(title: String, body: String, lineMax: Int, composer: androidx.compose.runtime.g, changed: Int) =
        GuideText(title, body, lineMax, composer, changed)
}
