/*
 * A coroutine context element found under its companion Key. Every instance prints as
 * "CoroutineName(null)".
 */
package app.support

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineName protected constructor() : AbstractCoroutineContextElement(Key) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineName) return false
        // No field is compared, so any two CoroutineName instances are equal.
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String = "CoroutineName(null)"
    /**
     * The companion is the key, so looking up CoroutineName in a context finds this element.
     */
    companion object Key : CoroutineContext.Key<CoroutineName>
}
