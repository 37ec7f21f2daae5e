// Stand-in for kotlinx.coroutines' SupervisorJob factory as the app's build names it (obfuscated `n`): hands on
// to the real SupervisorJob().
package androidx.appcompat.widget

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object n_2 {
    @JvmStatic
    fun b(): CompletableJob = SupervisorJob()
}
