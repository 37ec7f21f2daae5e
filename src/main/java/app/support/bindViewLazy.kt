package app.support

import android.app.Activity
import android.view.View

/** The activity's view with [id], looked up on first use (after setContentView). */
fun <T : View> Activity.bindViewLazy(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id)!! }
