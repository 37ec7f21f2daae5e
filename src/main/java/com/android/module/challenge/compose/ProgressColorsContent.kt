/*
 * Builds the color set for one challenge and passes it, with a remembered selection callback, to
 * StreakView. The disabled slot depends on the item's checked flag and the highlighted argument.
 * The secondary slot carries the raw challenge color, and the segment list takes each sub-item's
 * color in order. The callback is rebuilt only when the selection state object changes, and each
 * call writes the reported index and bounds into that state.
 */
package com.android.module.challenge.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import geometry.Bounds
import textstyle.ChallengeItem
import app.theme.ExtraColors

class ProgressColorsLambda(
    val challenge: ChallengeItem,
    val highlighted: Boolean,
    val selectionState: MutableState<PositionedValue>,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xB) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.runtime.d0_2.a_5
            val colors = ExtraColors.extraColor4
            val challengeProgress = challenge
            val challengeColor = challengeProgress.color
            val containerColor = Color.b
            val secondaryContainerColor = Color.c
            // Only a checked, non-highlighted item gets challengeColor unchanged; checked and
            // highlighted, or unchecked, both give Color.b(challengeColor, .2f).
            val backgroundColor =
                if (challengeProgress.checked) {
                    if (highlighted) {
                        Color.b(challengeColor, .2f)
                    } else {
                        challengeColor
                    }
                } else {
                    Color.b(challengeColor, .2f)
                }
            // The list keeps the order and length of challenge.items, so an empty items list gives
            // an empty segment list.
            val segmentColors =
                challengeProgress.items.map { scheme -> scheme.color }
            val colorsObj =
                ChartColors(
                    primaryColor = colors,
                    secondaryColor = challengeColor,
                    tertiaryColor = containerColor,
                    surfaceColor = secondaryContainerColor,
                    disabledColor = backgroundColor,
                    segmentColors = segmentColors,
                )

            // Reuse the click handler until the selection state changes
            composer.startReplaceableGroup(1157296644)
            val state = selectionState
            val stateChanged = composer.changed(state)
            var onItemContentClick = composer.rememberedValue()
            // The updater is rebuilt only when a different state object arrives, so StreakView
            // keeps receiving the same callback instance.
            if (stateChanged || onItemContentClick == Composer.Empty) {
                onItemContentClick = SelectionStateUpdater(state)
                composer.updateRememberedValue(onItemContentClick)
            }
            composer.endReplaceableGroup()

            StreakView(
                colorsObj,
                false,
                false,
                onItemContentClick as Function2<Int, Bounds?, Unit>,
                composer,
                8,
                6,
            )
            androidx.compose.runtime.d0_2.a_5
        }
    }
}
