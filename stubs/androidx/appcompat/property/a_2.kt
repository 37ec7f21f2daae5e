// Stand-in for the view-binding property delegate for activities (obfuscated `a`): binds on first access and keeps
// the binding for the activity's life.
package androidx.appcompat.property

import androidx.activity.ComponentActivity
import kotlin.reflect.KProperty

class a_2<in A : ComponentActivity, out T>(private val viewBinder: (A) -> T) {
    private var binding: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun b(thisRef: A, property: KProperty<*>): T {
        binding?.let { return it as T }
        return viewBinder(thisRef).also { binding = it }
    }

    operator fun getValue(thisRef: A, property: KProperty<*>): T = b(thisRef, property)
}
