/*
 * When invoked, emits ScreenScale around content that ComposeUtils.composableLambda builds from
 * GuideScreenContent(flag, fragment) under a fixed key, unless the skip test below holds.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.d0_2
import androidx.compose.runtime.g
import app.theme.ScreenScale
import ui.ComposeUtils

class ContentComposeLambda(
    private val flag: Boolean,
    private val fragment: GuideFragment1,
) : (g, Int) -> Unit {
    override fun invoke(composer: g, changed: Int) {
        // Example: changed = 2 masks to 2, so composer.z() runs instead when composer.h() is true;
        // changed = 3 masks to 3 and always rebuilds.
        if ((changed and 11) != 2 || !composer.h()) {
            val composerKey: d0_2.b = d0_2.a_5
            ScreenScale(
                ComposeUtils.composableLambda(
                    composer,
                    -1316976588,
                    GuideScreenContent(flag, fragment),
                ),
                composer,
                6,
            )
        } else {
            composer.z()
        }
    }
}
