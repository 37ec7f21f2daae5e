/*
 * Holds four prebuilt composable content blocks, each wrapped once by
 * ComposeUtils.composableLambda with a fixed key and kept in a singleton field so every
 * composition reuses the same instance. Each content object first tests the changed bits and the
 * composer's skipping flag, and skips its whole body when both allow it. The header and title
 * blocks pass a string resource with 16 dp padding and an 18 sp bold style to o3_2.b, followed by
 * a 10 dp spacer. The header also places a 16 dp spacer before its text. The last two blocks emit
 * a 20 dp spacer or nothing at all.
 */
package com.android.module.challenge.compose

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.lazy.f
import androidx.compose.material.o3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.android.module.challenge.R
import composable.MeasurePolicyNode
import composeunits.ComposerSetter
import composeutil.ComposeUtils
import app.support.ActivityUtils
import app.theme.HindVadodaraStyles

public object ChallengeListComposables {

    // region Composable Singletons
    public val headerText: MeasurePolicyNode =
        ComposeUtils.composableLambda(
            -967307717,
            HeaderTextContent,
            false,
        )

    /**
     * Same wrapping as the header, but it has its own key and content object, so the two never
     * share a composition slot.
     */
    public val titleText: MeasurePolicyNode =
        ComposeUtils.composableLambda(
            1405470144,
            TitleTextContent,
            false,
        )

    public val largeSpacer: MeasurePolicyNode =
        ComposeUtils.composableLambda(
            -814177162,
            LargeSpacerContent,
            false,
        )

    /**
     * The content takes an l_2 scope rather than f, so this value fits a different receiver from
     * the other three.
     */
    public val emptyItem: MeasurePolicyNode =
        ComposeUtils.composableLambda(
            -494768990,
            EmptyItemContent,
            false,
        )
    // endregion

    object HeaderTextContent : Function3<f, Composer, Int, Unit> {
        override fun invoke(
            scope: f,
            composer: Composer,
            changed: Int,
        ) {
            // The body is skipped only when the changed bits masked with 0x51 equal exactly 0x10
            // and the composer is skipping; a value such as 0x11 fails the test and recomposes.
            if ((changed and 0x51) == 0x10 && composer.skipping) composer.skipToGroupEnd() else {
                val composerLocal = androidx.compose.runtime.d0_2.a_5
                ComposeUtils.Spacer(SizeKt.i(Modifier, ComposerSetter.dp(16)), composer, 0)
                val text = ActivityUtils.stringResource(R.string.challenge, composer)
                val modifier = ComposeUtils.padding(Modifier, ComposerSetter.dp(16), 0.0f, 0.0f, 0.0f, 14)
                // copy leaves the shared hindVadodaraBoldOnBright style untouched and changes only
                // the font size for this text.
                val style =
                    HindVadodaraStyles.hindVadodaraBoldOnBright.copy(
                        fontSize = ComposerSetter.sp(18)
                    )
                o3_2.b(
                    text,
                    modifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    32764,
                )
                // The trailing 10 dp spacer separates the header from whatever item the list
                // places next.
                ComposeUtils.Spacer(SizeKt.i(Modifier, ComposerSetter.dp(10)), composer, 0)
            }
        }
    }

    /**
     * Same as the header except that it has no leading 16 dp spacer and reads the challenges
     * string instead of challenge.
     */
    object TitleTextContent :
        Function3<f, Composer, Int, Unit> {
        override fun invoke(
            scope: f,
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                androidx.compose.runtime.d0_2.a_5
                val stringResource =
                    ActivityUtils.stringResource(
                        R.string.challenges,
                        composer
                    )
                o3_2.b(
                    stringResource,
                    ComposeUtils.padding(
                        Modifier,
                        ComposerSetter.dp(16),
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    ), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null,
                    HindVadodaraStyles.hindVadodaraBoldOnBright.copy(fontSize = ComposerSetter.sp(18)),
                    composer, 0, 0, 32764
                )
                ComposeUtils.Spacer(SizeKt.i(Modifier, ComposerSetter.dp(10)), composer, 0)
            }
        }
    }

    /**
     * Emits only a 20 dp spacer, using the same skip test as the text blocks.
     */
    object LargeSpacerContent : Function3<f, Composer, Int, Unit> {
        override fun invoke(
            scope: f,
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                androidx.compose.runtime.d0_2.a_5
                ComposeUtils.Spacer(SizeKt.i(
                    Modifier, ComposerSetter.dp(
                        20))
                    , composer, 0)
            }
        }
    }

    /**
     * When the skip test fails, the body reads d0_2.a_5 and emits no layout, so this item takes up
     * no space.
     */
    object EmptyItemContent : Function3<l_2, Composer, Int, Unit> {
        override fun invoke(
            scope: l_2,
            composer: Composer,
            changed: Int,
        ) {
            if ((changed and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                androidx.compose.runtime.d0_2.a_5
            }
        }
    }
}
