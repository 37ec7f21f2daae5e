// Stand-in for the compiled composable lambda wrapper gathered under util.ComposeUtils (hands back the block).
package util

import androidx.compose.runtime.g

object ComposeUtils {
    @JvmStatic
    fun <T> composableLambda(composer: g?, key: Int, block: T): T = block
}
