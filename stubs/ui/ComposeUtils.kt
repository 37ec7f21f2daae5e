// Stand-in for compiled Compose lambda wrappers gathered under ui.ComposeUtils: they hand back the block
// (ComposableLambdaKt.composableLambda(composer, key, tracked, block)).
package ui

import androidx.compose.runtime.g

object ComposeUtils {
    @JvmStatic
    fun <T> E(composer: g?, key: Int, block: T): T = block

    @JvmStatic
    fun <T> composableLambda(composer: g?, key: Int, block: T): T = block
}
