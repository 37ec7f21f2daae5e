package com.android.module.challenge.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import challenges.ChallengeDefinitions
import com.android.module.challenge.db.SchemeHistory

/** The day picked on a past run's streak: its [index] (-1 for none) and where its date is drawn. */
data class LastRecordLoader(val index: Int, val position: Offset?)

/** The streak of a past run, in its challenge's colour; a tap on a day reports the day and where it is drawn. */
@Composable
fun SchemeHistoryChart(
    history: SchemeHistory,
    onRecordSelected: (LastRecordLoader) -> Unit
) {
    val color = ChallengeDefinitions.colorOf(history.challengeId)
    StreakView(
        colors = ProgressColorsContent(
            primaryColor = color.copy(alpha = 0.1f),
            secondaryColor = color,
            tertiaryColor = color,
            checkedTextColor = Color.White,
            surfaceColor = color,
            dates = history.schemes.map { it._cdt },
        ),
        showDropLine = false,
        showStars = false,
        onItemClick = { index, rect ->
            onRecordSelected(LastRecordLoader(index, Offset(rect.center.x, rect.top)))
        },
    )
}
