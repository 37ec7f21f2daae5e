/*
 * Looks up the view with ID R.id.toolbar through the given finder, returning null when it is
 * missing; the property is ignored.
 */
package app.view.util

import android.view.View
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import kotlin.reflect.KProperty

class ToolbarViewFinder<in T>(
    private val finder: (T, Int) -> View?
) : (T, KProperty<*>) -> View? {

    private val viewId = R.id.toolbar

    override fun invoke(host: T, property: KProperty<*>): View? {
        return finder(host, viewId)
    }
}
