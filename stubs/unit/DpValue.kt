// Stand-in for Compose's Dp boxing (Dp.box) as compiled callers call it: the value as a Dp.
package unit

import androidx.compose.ui.unit.Dp

fun DpValue(value: Int): Dp = Dp(value.toFloat())

fun DpValue(value: Float): Dp = Dp(value)
