/*
 * Renders the current challenges and sends each tapped item to the detail screen opener.
 */
package com.android.module.challenge.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.android.module.challenge.compose.ChallengeList
import kotlinx.coroutines.flow.StateFlow
import textstyle.ChallengeItem

class ChallengeListContent(
    private val challenges: StateFlow<List<ChallengeItem>>,
    private val activity: ChallengeHomeActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChallengeList(
            items = challenges.collectAsState().value,
            onItemClick = OpenChallengeDetailAction(activity)
        )
    }
}
