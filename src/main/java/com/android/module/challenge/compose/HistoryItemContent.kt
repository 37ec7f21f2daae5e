/*
 * Returns composable content that draws a StreakView for one history entry. ChartColors gets the
 * challenge's colour in its second and fifth slots and each scheme's value, in order, as its data.
 * The setter is remembered per highlight state, so recompositions reuse it and every tap writes
 * into that shared state.
 */
package com.android.module.challenge.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.android.module.challenge.db.SchemeHistory
import app.theme.ExtraColors
import challenges.ChallengeDefinitions

internal fun HistoryItemContent(
    item: SchemeHistory,
    highlight: MutableState<PositionedValue>
): @Composable () -> Unit = {
    var colors: ChartColors = ChartColors(
        ExtraColors.extraColor4,
        ChallengeDefinitions.colorOf(item.challengeId),
        androidx.compose.ui.graphics.u_2.b,
        androidx.compose.ui.graphics.u_2.c,
        ChallengeDefinitions.colorOf(item.challengeId),
        item.schemes.map { sc -> sc.value }
    )
    val onSelect = remember(highlight) { ProgressStateSetter(highlight) }
    StreakView(colors, false, false, onSelect)
}
