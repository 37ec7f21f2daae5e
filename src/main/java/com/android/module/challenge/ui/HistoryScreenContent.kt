/*
 * Frames the history list in a rounded surface; the activity is passed through so the list's
 * callbacks act on it.
 */
package com.android.module.challenge.ui

import androidx.compose.runtime.Composable
import app.support.ActivityUtils
import app.theme.ExtraColors
import compose.ComposeUtils
import shape.ShapeUtils

class HistoryScreenContent(
    private val activity: ChallengeHistoryActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActivityUtils.surface(
            shape = ShapeUtils.rounded(ComposeUtils.cornerRadius(), ComposeUtils.cornerRadius()),
            color = ExtraColors.extraColor5,
            content = HistoryListContent(activity)
        )
    }
}
