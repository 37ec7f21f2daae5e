/*
 * Holds the history dao and the list flow that the delete, load and load-more extensions replace
 * or append to; the list starts empty.
 */
package challenge.viewmodel

import androidx.lifecycle.ViewModel
import com.android.module.challenge.db.ChallengeDbHolder
import com.android.module.challenge.db.SchemeHistory
import kotlinx.coroutines.flow.MutableStateFlow

class ChallengeHistoryVM : ViewModel() {

    internal val historyRepository by lazy {
        ChallengeDbHolder.getDatabase().challengeDao()
    }

    val historyFlow = MutableStateFlow<List<SchemeHistory>>(listOf())
}
