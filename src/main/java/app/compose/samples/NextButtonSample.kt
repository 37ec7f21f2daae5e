/*
 * Holds a single composable lambda instance that passes the fixed text "Next" to o3_2.b. It is
 * made once when the object loads and is shared by CyclingTabContent.
 */
package app.compose.samples

import androidx.compose.material.o3_2
import androidx.compose.runtime.Composer
import composeutil.ComposeUtils

object NextButtonSample {

    val NextButtonContent = ComposeUtils.composableLambdaInstance(
        38142554,
        { composer: Composer?, changed: Int ->
            if ((changed and 0x0B) == 2 && composer!!.skipping) {
                // Skips when nothing changed and the composer allows skipping, so the text call is
                // not repeated.
                composer.skipToGroupEnd()
            } else {
                o3_2.b(
                    "Next",
                    null,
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
                    null,
                    composer,
                    6,
                    0,
                    65534
                )
            }
        }, false
    )
}
