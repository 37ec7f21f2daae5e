// Stand-in for Compose foundation's ColumnScopeInstance (b_3) and Compose UI's stringResource (R) under their
// compiled names as the app's build has them (obfuscated `al.j`): see scope.ColumnSupport.
package al

import androidx.compose.foundation.layout.p_2
import androidx.compose.runtime.g

object j_2 {
    @JvmField
    val b_3: p_2 = scope.ColumnSupport.INSTANCE

    @JvmStatic
    fun R(id: Int, composer: g?): String = scope.ColumnSupport.stringResource(id, composer)
}
