// Stand-in for the Compose runtime's compiled composable-lambda helpers as these callers import them
// (ComposableLambdaKt.composableLambdaInstance / rememberComposableLambda) and its invalid-applier failure:
// the block is wrapped in the composable lambda stand-in (t0.MeasurePolicyNode), as fj.a_2.F / E do.
package tags

import androidx.compose.runtime.g
import t0.MeasurePolicyNode

object Tags {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, tracked: Boolean): MeasurePolicyNode = MeasurePolicyNode(key, tracked, block)

    @JvmStatic
    fun rememberComposableLambda(composer: g?, key: Int, block: Any): MeasurePolicyNode = MeasurePolicyNode(key, true, block)

    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
