/*
 * Exposes challenge items built by merging static challenge definitions with join records from the
 * database. A coroutine in viewModelScope collects the joins flow and rebuilds the whole list on
 * each emission, so the state follows every change to join rows. Collection stops when the scope
 * is cancelled.
 */
package challenge.viewmodel

import androidx.compose.foundation.gestures.w0_2
import app.ui.ViewModel
import challenges.ChallengeDefinitions
import com.android.module.challenge.db.ChallengeDbHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import textstyle.ChallengeItem

class ChallengeViewModel : ViewModel() {
    private val mutableChallenges = w0_2.c(emptyList<ChallengeItem>())
    val challenges = mutableChallenges

    init {
        viewModelScope.launch {
            val joinsFlow = ChallengeDbHolder.getDatabase().progressDao().observeJoins()
            joinsFlow.collect { joins ->
                val list = ChallengeDefinitions.ids.map { id ->
                    val join = joins.firstOrNull { it.id == id }
                    val titleRes = ChallengeDefinitions.titleResOf(id)
                    // Ids map to 1-based positions in the resource arrays, so id 1 reads index 0.
                    // An id of 0, or one beyond the array sizes, throws IndexOutOfBoundsException.
                    val index = id - 1
                    val descriptionRes = ChallengeDefinitions.rightValues[index]
                    val imageRes = ChallengeDefinitions.bottomValues[index]
                    val duration = ChallengeDefinitions.durationOf(id)
                    // Challenges without a row default to not joined, date 0 and no schemes.
                    // hasJoinRecord separates this case from a stored row whose joined flag is
                    // false.
                    val joined = join?.joined ?: false
                    val joinDate = join?.joinDate ?: 0L
                    val curSchemes = join?.curSchemes ?: emptyList()
                    ChallengeItem(id, titleRes, descriptionRes, imageRes, duration, joined, joinDate, curSchemes, hasJoinRecord = join != null)
                }
                mutableChallenges.value = list
            }
        }
    }
}
