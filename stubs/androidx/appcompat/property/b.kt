// Stand-in for the view-binding property delegate for fragments (obfuscated `b`): binds the fragment's view on first
// access and binds again once the fragment has a new view.
package androidx.appcompat.property

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class b<in F : Fragment, out T>(private val viewBinder: (F) -> T) {
    private var binding: Any? = null
    private var boundView: View? = null

    @Suppress("UNCHECKED_CAST")
    fun b(thisRef: F, property: KProperty<*>): T {
        val view = thisRef.view
        if (binding != null && view === boundView) return binding as T
        return viewBinder(thisRef).also {
            binding = it
            boundView = view
        }
    }

    operator fun getValue(thisRef: F, property: KProperty<*>): T = b(thisRef, property)
}
