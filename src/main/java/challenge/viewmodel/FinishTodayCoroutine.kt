/*
 * Records today's check-in: it appends a scheme to the item's list, writes the join row, and saves
 * the list as a new history record once it holds seven or more entries, then reloads.
 */
package challenge.viewmodel

import androidx.lifecycle.viewModelScope
import app.support.AppUtils
import com.android.module.challenge.db.ChallengeDbHolder
import com.android.module.challenge.db.ChallengeJoin
import com.android.module.challenge.db.SchemeHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import textstyle.ChallengeItem
import textstyle.Scheme

/**
 * 完成今日打卡
 */
internal fun ChallengeDetailVM.finishToday(scheme: ChallengeItem) {
    viewModelScope.launch(Dispatchers.IO) {
        // 修改进度
        val curScheme = Scheme(
            pos = scheme.items.size,
            date = AppUtils.toDateKey(System.currentTimeMillis())
        )

        // 修改进度
        val joinObj = scheme.let { viewItem ->
            val schemes = ArrayList<Scheme>().apply {
                addAll(viewItem.items)
                add(curScheme)
            }
            // Rebuilt from the view item, so ChallengeJoin fields it lacks, such as updateTime,
            // take constructor defaults, not stored values.
            ChallengeJoin(
                id = viewItem.left,
                joinDate = viewItem.timestamp,
                joined = viewItem.checked,
                curSchemes = schemes
            )
        }

        repository.dao.apply {
            updateJoin(joinObj)
        }

        // startDate comes from the item's timestamp, which is the join date when a row was loaded.
        if (joinObj.curSchemes.size >= 7) {
            // 已完成的挑战保存到历史
            ChallengeDbHolder.getDatabase().challengeDao().insertHistory(
                SchemeHistory(
                    id = 0L,
                    challengeId = scheme.left,
                    startDate = scheme.timestamp,
                    schemes = joinObj.curSchemes,
                    updateTime = System.currentTimeMillis()
                )
            )
        }

        getChallenge(scheme.left)
    }
}
