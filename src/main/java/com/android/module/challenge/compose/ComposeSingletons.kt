/*
 * Keeps one composable lambda, built once with a fixed key, that emits a 22 dp spacer sized
 * through SizeKt.i. Its body is skipped when the changed bits masked with 0x51 equal 0x10 and the
 * composer is skipping, so an unchanged spacer does no work on recomposition.
 */
package com.android.module.challenge.compose

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.f
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composable.MeasurePolicyNode
import composeunits.ComposerSetter
import composeutil.ComposeUtils

public object ComposeSingletons {

    // region Extracted Lambdas
    val spacerItem: MeasurePolicyNode =
        ComposeUtils.composableLambda(
            -1232063505,
            object : Function3<f, Composer, Int, Unit> {
                override fun invoke(
                    scope: f,
                    composer: Composer,
                    changed: Int,
                ) {
                    if ((changed and 0x51) == 0x10 && composer.skipping) composer.skipToGroupEnd() else {
                        val composerLocal = androidx.compose.runtime.d0_2.a_5
                        ComposeUtils.Spacer(SizeKt.i(Modifier, ComposerSetter.dp(22)), composer, 0)
                    }
                }
            },
            false,
        )
    // endregion
}
