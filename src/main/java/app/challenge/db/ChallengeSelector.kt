/*
 * Returns the id of a joined challenge with fewer than seven current schemes, preferring the
 * largest scheme count and picking randomly among ties, or -1 when none qualify.
 */
package app.challenge.db

import com.android.module.challenge.db.ChallengeJoin
import kotlin.random.Random

class ChallengeSelector(val dao: ChallengeJoinDao) {
    
    fun selectChallengeId(): Int {
        val list = dao.getAll()
        val eligible = list
            .asSequence()
            .filter { join: ChallengeJoin ->
                when {
                    join.joined && join.curSchemes.size < 7 -> true
                    else -> false
                }
            }
            .toList()
        
        return eligible.takeUnless(List<*>::isEmpty)
            ?.run {
                // For example, joined sizes 3, 6, 6 and 7: the 7 is filtered out and max is 6, so
                // one of the two 6s is drawn. The !! holds because the list is non-empty here.
                val max = asSequence()
                    .map { it.curSchemes.size }
                    .maxOrNull()!!
                filter { join -> join.run { max == curSchemes.size } }
                    .random(Random)
                    .id
            } ?: -1
    }
}
