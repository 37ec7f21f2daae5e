// Stand-in for Compose foundation's ColumnScopeInstance and Compose UI's stringResource as these compiled callers
// import them (the composer is passed; the string comes from the app's resources).
package scope

import androidx.compose.foundation.layout.p_2
import androidx.compose.runtime.g

object ColumnSupport {
    @JvmField
    val INSTANCE: p_2 = object : p_2 {}

    @JvmStatic
    fun stringResource(id: Int, composer: g?): String = androidx.compose.ui.res.stringResource(id)
}
