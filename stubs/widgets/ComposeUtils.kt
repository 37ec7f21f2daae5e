// Stand-in for the compiled Spacer gathered under widgets.ComposeUtils (nothing is drawn).
package widgets

import androidx.compose.runtime.g
import androidx.compose.ui.h_2

object ComposeUtils {
    @JvmStatic
    fun spacer(modifier: h_2, composer: g?, changed: Int) {
    }
}
