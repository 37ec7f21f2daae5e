// Stand-in for Compose foundation's ColumnScopeInstance (b_3) and Compose UI's stringResource (R) under their
// compiled names as the app's build has them (obfuscated `al.j`): see scope.ColumnSupport.
package al

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.g

object j_2 {
    @JvmField
    val b_3: ColumnScope = scope.ColumnSupport.INSTANCE

    @JvmStatic
    fun R(id: Int, composer: g?): String = scope.ColumnSupport.stringResource(id, composer)
}
