/*
 * Builds a ChartColors set from one challenge and passes it to StreakView, choosing the selected
 * colour from the challenge's checked flag and the highlight flag.
 */
package com.android.module.challenge.compose

import androidx.compose.ui.graphics.u_2
import textstyle.ChallengeItem
import app.theme.ExtraColors

class ChallengeCardContentLambda(
    private val challenge: ChallengeItem,
    private val isHighlighted: Boolean,
) : (androidx.compose.runtime.g, Int) -> Unit {

    override fun invoke(p1: androidx.compose.runtime.g, p2: Int) {
        // Draws when p2 masked with 11 differs from 2 or when p1.h() returns false; otherwise the
        // else branch calls p1.z() and nothing is drawn.
        if (((p2 and 11) != 2) || !p1.h()) {
            val mainColor = ExtraColors.extraColor2
            val orangeColor = u_2.c
            val emptyColor = ExtraColors.extraColor6
            val lineColor = challenge.color
            // Only a checked, unhighlighted challenge gets full orange; checked and highlighted,
            // or unchecked either way, gets orange passed through u_2.b with 0.2f.
            val selectedColor = if (challenge.checked) {
                if (isHighlighted) u_2.b(orangeColor, 0.2f) else orangeColor
            } else {
                u_2.b(orangeColor, 0.2f)
            }
            // The list given as sevenDayCheckColor holds one colour per entry of challenge.items,
            // in the same order.
            StreakView(
                ChartColors(
                    textColor = mainColor,
                    orangeColor = orangeColor,
                    emptyDotColor = emptyColor,
                    lineColor = lineColor,
                    selectedColor = selectedColor,
                    sevenDayCheckColor = challenge.items.map { it.color }
                ),
                true,
                true,
                null,
                p1,
                440,
                8
            )
        } else {
            p1.z()
        }
    }
}
