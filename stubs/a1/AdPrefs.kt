// Stand-in for Compose UI's PainterResources under its compiled name: m0 is painterResource(id) with the composer.
package a1

import androidx.compose.runtime.g
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object AdPrefs {
    @JvmStatic
    fun m0(id: Int, composer: g?): Painter = painterResource(id)
}
