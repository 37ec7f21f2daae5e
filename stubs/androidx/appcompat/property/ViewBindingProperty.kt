// Stand-in for the view-binding property delegate's entry points: `by viewBinding(XBinding::bind)` in activities
// (binds the content view) and fragments (binds the fragment's view).
package androidx.appcompat.property

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

fun <A : ComponentActivity, T> A.viewBindingActivity(vbFactory: (View) -> T): a_2<A, T> =
    a_2 { activity: A -> vbFactory(c_2.a(activity)) }

fun <A : ComponentActivity, T> A.viewBinding(vbFactory: (View) -> T): a_2<A, T> = viewBindingActivity(vbFactory)

@JvmName("viewBindingActivityBinder")
fun <A : ComponentActivity, T> A.viewBinding(viewBinder: (A) -> T): a_2<A, T> = a_2(viewBinder)

fun <F : Fragment, T> F.viewBindingFragment(vbFactory: (View) -> T): b<F, T> =
    b { fragment: F -> vbFactory(fragment.requireView()) }

fun <F : Fragment, T> F.viewBinding(vbFactory: (View) -> T): b<F, T> = viewBindingFragment(vbFactory)

@JvmName("viewBindingFragmentBinder")
fun <F : Fragment, T> F.viewBinding(viewBinder: (F) -> T): b<F, T> = b(viewBinder)

/** Binds with the binding class's static `bind(View)`. */
inline fun <F : Fragment, reified T> F.viewBindingFragment(): b<F, T> =
    viewBindingFragment { view: View -> T::class.java.getMethod("bind", View::class.java).invoke(null, view) as T }
