// Stand-in for Compose UI's compiled AndroidViewBinding (a): factory inflates the binding, update binds it.
// No composition hosts views here, so nothing is inflated.
package androidx.compose.ui.viewinterop

import androidx.compose.runtime.g

object a_2 {
    @JvmStatic
    fun a(factory: Function3<*, *, *, *>, modifier: Any?, update: Function1<*, Unit>, composer: g?, changed: Int, defaults: Int) {
    }
}
