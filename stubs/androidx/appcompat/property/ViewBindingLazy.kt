// Stand-in for the view-binding property delegate's viewBinding (ViewBindingPropertyDelegate, not served by Maven
// Central): binds once on first read and keeps the binding; a fragment's binding is made again for a new view.
package androidx.appcompat.property

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the activity's content view (the first child of android.R.id.content) with [vbFactory]. */
@JvmName("viewBindingActivityView")
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(vbFactory: (View) -> T): ReadOnlyProperty<A, T> =
    ActivityBinding { activity: A -> vbFactory((activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)) }

/** Builds the binding from the activity with [viewBinder]. */
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(viewBinder: (A) -> T): ReadOnlyProperty<A, T> =
    ActivityBinding(viewBinder)

/** Builds the binding from the fragment (its view) with [viewBinder]. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(viewBinder: (F) -> T): ReadOnlyProperty<F, T> =
    FragmentBinding(viewBinder)

private class ActivityBinding<A, T>(private val viewBinder: (A) -> T) : ReadOnlyProperty<A, T> {
    private var binding: T? = null

    override fun getValue(thisRef: A, property: KProperty<*>): T =
        binding ?: viewBinder(thisRef).also { binding = it }
}

private class FragmentBinding<F : Fragment, T>(private val viewBinder: (F) -> T) : ReadOnlyProperty<F, T> {
    private var binding: T? = null
    private var boundView: View? = null

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        val view = thisRef.requireView()
        val current = binding
        if (current != null && boundView === view) return current
        return viewBinder(thisRef).also {
            binding = it
            boundView = view
        }
    }
}
