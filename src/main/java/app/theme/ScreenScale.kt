/*
 * Provides composable wrappers that swap LocalDensity inside a MaterialTheme, so content is
 * measured at a custom density while keeping the current fontScale. ScaleByDensityStep multiplies
 * a_2.A(context).density by a step chosen from the smallest screen width through the two tables.
 * ScaleByScreenWidth sizes the layout so that 375 dp span the pixel width. ScaleByPhoneWidth does
 * the same below 580 dp, reduced when DeviceCheck.check is true, and otherwise uses a fixed 1.12
 * multiplier.
 */
package app.theme

import androidx.compose.foundation.gestures.a_2
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.util.DeviceCheck
import logging.Logger2

/**
 * Each breakpoint pairs by position with densityScales, so both lists must keep the same length
 * and ascending order.
 */
val widthBreakpoints = listOf(270, 360, 375, 400, 440, 480)

val densityScales = listOf(1.0f, 1.12f, 1.15f, 1.2f, 1.28f, 1.36f)



/**
 * Picks the largest breakpoint not above the width; 390 picks 375 and scale 1.15, while widths
 * under 270 fall back to 480 and scale 1.36.
 */
fun scaleForSmallestWidth(smallestWidthDp: Int): Float {
    val config = widthBreakpoints
        .lastOrNull { smallestWidthDp >= it }
        ?: widthBreakpoints.last()

    Logger2.d("userConfig: "+config)

    return densityScales[widthBreakpoints.indexOf(config)]
}


/** * Scales UI based on phone screen width.
 *  A width of 375px is the baseline.
 */

@Composable
fun ScaleByPhoneWidth(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val screenWidthPx = context.resources.displayMetrics.widthPixels
    val screenHeightPx = context.resources.displayMetrics.heightPixels
    val smallestWidthDp = context.resources.configuration.smallestScreenWidthDp

    MaterialTheme {
        val customDensity = Density(
            density = if (smallestWidthDp < 580) {
                 // A 1080 px wide screen gives density 2.88, or about 2.504 when DeviceCheck.check
                 // is true.
                 if (DeviceCheck.check()) (screenWidthPx.toFloat() / 375f) / 1.15f else screenWidthPx.toFloat() / 375f
            } else {
                val context = LocalContext.current
                // For smallest widths of 580 dp and up, a_2.A(context).density is raised by 12
                // percent.
                a_2.A(context).density * 1.12f
            },
            fontScale = LocalDensity.current.fontScale
        )
        CompositionLocalProvider(LocalDensity provides customDensity) {
            content()
        }
    }
}


/** * Scales UI by a density step chosen from the smallest screen width.
 */
@Composable
fun ScaleByDensityStep(
	content: @Composable () -> Unit
	) {
	val smallestWidthDp = LocalContext.current.resources.configuration.smallestScreenWidthDp
	val densityScale = scaleForSmallestWidth(smallestWidthDp)
	MaterialTheme {
		// For example, a smallest width of 400 dp multiplies the density by 1.2.
		val customDensity = Density(
			density = a_2.A(LocalContext.current).density * densityScale,
			fontScale = LocalDensity.current.fontScale
			)

		CompositionLocalProvider(LocalDensity provides customDensity) {
			content()
			}
		}

	}

@Composable
fun ScaleByScreenWidth(content: @Composable () -> Unit) {
		val context = LocalContext.current
		val smallestWidthDp = context.resources.configuration.smallestScreenWidthDp
		val screenWidthPx = context.resources.displayMetrics.widthPixels
		val densityScale = scaleForSmallestWidth(smallestWidthDp)


		MaterialTheme {
			// With a 750 px wide screen the density is 2.0, so the screen is exactly 375 dp wide.
			val customDensity = Density(
			density = screenWidthPx.toFloat() / 375f , // scaling the 375 baseline
			fontScale = LocalDensity.current.fontScale
			)

			CompositionLocalProvider(LocalDensity provides customDensity) {
			content()
			}
		}
		}
