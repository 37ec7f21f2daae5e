/*
 * Wraps the challenge list in a rounded surface, handing the same challenge flow and activity down
 * to the list composable.
 */
package com.android.module.challenge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.u_2
import app.support.ActivityUtils
import kotlinx.coroutines.flow.StateFlow
import shape.ShapeUtils
import textstyle.ChallengeItem

/**
 * Implements a composable lambda, so an instance can be passed wherever a content slot is
 * expected.
 */
class ChallengeHomeScreenContent(
    private val challenges: StateFlow<List<ChallengeItem>>,
    private val activity: ChallengeHomeActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActivityUtils.surface(
            shape = ShapeUtils.rounded(22f, 22f),
            color = u_2.c,
            content = ChallengeListContent(challenges, activity)
        )
    }
}
