/*
 * Creates two Boolean states from the preferences userDebugAdjust and isAJTrue, keeps them in the
 * composer, and passes both with the activity to a DebugListContent. That content fills a lazy
 * list padded through paddingSymmetric. The userDebugAdjust state becomes the list's toggleState,
 * and the isAJTrue state becomes its valueState.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import androidx.compose.runtime.d0_2
import androidx.compose.runtime.g
import androidx.compose.runtime.k1_2
import composeutil.ComposeUtils
import kotlin.jvm.internal.Lambda
import layoututil.ComposerHelper
import app.settings3.DebugPrefs
import state.AdPrefs

/** Screen content: remembers both switch states from the preferences and shows the list. */
class DebugScreen(
    val activity: DebugAdActivity,
) : Lambda<Unit>(2),
    Function2<g, Int, Unit> {
    override fun invoke(
        composer: g,
        it: Int,
    ) {
        // Nothing changed and the composer allows skipping
        if (((it and 11) == 2) && composer.h()) {
            composer.z()
        } else {
            d0_2.a_5
            var value: Any? =
                ComposerHelper.startRemembered(
                    composer,
                    -492369756,
                    "ACg4ZVplPmIrcnk6Cm8jcD9zV2ILZR0uGXREOQRnOmdw",
                    "rgmPJ5XF",
                )
            // AdPrefs.stateOf is called, and its result stored with composer.l, only when
            // startRemembered returns the g.a_2.a marker. Any other returned value is used as it
            // is, so the preference seeds the state only on that path.
            if (value === g.a_2.a) {
                value =
                    AdPrefs.stateOf(
                        DebugPrefs.userDebugAdjust,
                    )
                composer.l(value)
            }
            composer.E()
            val property = value as k1_2<Boolean>
            // This uses the same key, -492369756, as the block above and differs only in its
            // string arguments. The same marker check follows, this time seeding from
            // DebugPrefs.isAJTrue.
            var index: Any? =
                ComposerHelper.startRemembered(
                    composer,
                    -492369756,
                    "Cyg0ZQJlI2INcno6CG8ccCpzGGIvZTguW3RHORtnP2dw",
                    "4cHFoNeG",
                )
            if (index === g.a_2.a) {
                index =
                    AdPrefs.stateOf(
                        DebugPrefs.isAJTrue,
                    )
                composer.l(index)
            }
            composer.E()
            // index is cast to k1_2<Boolean> only here, so a stored value of another class throws
            // ClassCastException while DebugListContent is being built.
            androidx.compose.foundation.lazy.e_2.a(
                ComposeUtils.paddingSymmetric(
                    androidx.compose.ui.h_2.a_2.a,
                    15,
                    0.0f,
                    2,
                ),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                DebugListContent(
                    activity,
                    property,
                    index as k1_2<Boolean>,
                ),
                composer,
                6,
                254,
            )
        }
    }
}
