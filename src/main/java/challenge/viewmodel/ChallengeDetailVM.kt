/*
 * Loads one challenge's display state into a state flow; the join, exit, finish and restart
 * extensions write the join row on the IO dispatcher and then call getChallenge to republish. With
 * a stored join row, the item carries its joined flag, join date, check-ins and history count;
 * without one, it gets a default item dated today.
 */
package challenge.viewmodel

import androidx.lifecycle.viewModelScope
import app.support.AppUtils
import app.ui.ViewModel
import com.android.module.challenge.db.ChallengeDbHolder
import config.ChallengeDefinitions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.challenge.db.ChallengeSelector
import textstyle.ChallengeItem

class ChallengeDetailVM : ViewModel() {

    /**
     * Created lazily on first access; the extensions reach the join dao through its dao property.
     */
    internal val repository by lazy {
        ChallengeSelector(ChallengeDbHolder.getDatabase().progressDao())
    }

    /**
     * Holds null until the first getChallenge coroutine finishes; observers read it through state.
     */
    private val mutableState = MutableStateFlow<ChallengeItem?>(null)
    val state: StateFlow<ChallengeItem?> = mutableState

    /**
     * Returns at once and publishes later; ids are 1-based, so id 3 reads index 2 of rightValues
     * and bottomValues, and an id of 0 or past their size throws.
     */
    fun getChallenge(challengeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val joinObject = repository.dao.getJoin(challengeId)
            val viewItem = joinObject?.let {
                // Queried only when a join row exists; the count becomes the item's index.
                val index = ChallengeDbHolder.getDatabase().challengeDao().countHistories(challengeId)
                ChallengeItem(
                    left = challengeId,
                    top = ChallengeDefinitions.topOf(challengeId),
                    right = ChallengeDefinitions.rightValues[challengeId - 1],
                    bottom = ChallengeDefinitions.bottomValues[challengeId - 1],
                    color = ChallengeDefinitions.colorOf(challengeId),
                    checked = it.joined,
                    timestamp = it.joinDate,
                    items = it.curSchemes,
                    index = index,
                )
            } ?: run {
                ChallengeItem(
                    left = challengeId,
                    top = ChallengeDefinitions.topOf(challengeId),
                    right = ChallengeDefinitions.rightValues[challengeId - 1],
                    bottom = ChallengeDefinitions.bottomValues[challengeId - 1],
                    color = ChallengeDefinitions.colorOf(challengeId),
                    timestamp = AppUtils.toDateKey(System.currentTimeMillis()),
                )
            }
            mutableState.value = viewItem
        }
    }
}
