/*
 * Maps integer direction codes 0 to 5 onto the platform TextDirectionHeuristics constants.
 */
package app.text2

import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

object TextDirectionMapper {

    val defaultRange: kotlin.Pair<Int, Int> = kotlin.Pair(0, 0)

    fun toTextDirectionHeuristic(value: Int): TextDirectionHeuristic {
        return when (value) {
            0 -> {
                TextDirectionHeuristics.LTR
            }
            1 -> {
                TextDirectionHeuristics.RTL
            }
            2 -> {
                TextDirectionHeuristics.FIRSTSTRONG_LTR
            }
            3 -> {
                TextDirectionHeuristics.FIRSTSTRONG_RTL
            }
            4 -> {
                TextDirectionHeuristics.ANYRTL_LTR
            }
            5 -> {
                TextDirectionHeuristics.LOCALE
            }
            else -> {
                // Any code outside 0–5, such as -1 or 6, falls back to FIRSTSTRONG_LTR, the same
                // result as code 2.
                TextDirectionHeuristics.FIRSTSTRONG_LTR
            }
        }
    }
}
