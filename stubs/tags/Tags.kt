// Stand-in for the Compose runtime's compiled composable-lambda helpers as these callers import them
// (ComposableLambdaKt.composableLambdaInstance / rememberComposableLambda) and its invalid-applier failure:
// with no composition the block itself serves as the lambda.
package tags

import androidx.compose.runtime.g

object Tags {
    @JvmStatic
    fun <T> composableLambda(key: Int, block: T, tracked: Boolean): T = block

    @JvmStatic
    fun <T> rememberComposableLambda(composer: g?, key: Int, block: T): T = block

    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
