/*
 * Wraps a finder so a lookup by a fixed ID never yields null: a missing view throws an error
 * naming the ID and the property.
 */
package app.view.util

import android.view.View
import kotlin.reflect.KProperty

class RequiredViewFinder<in T>(
    private val viewId: Int,
    private val finder: (T, Int) -> View?
) : (T, KProperty<*>) -> View {

    override fun invoke(host: T, property: KProperty<*>): View {
        return finder(host, viewId) ?: throw IllegalStateException(
            "View ID $viewId for '${property.name}' not found."
        )
    }
}
