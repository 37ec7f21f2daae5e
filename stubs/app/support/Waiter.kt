// Stand-in for kotlinx.coroutines' internal Waiter: something suspended in a segment of a channel or semaphore.
package app.support

import app.coroutines.internal.Segment

interface Waiter {
    fun invokeOnCancellation(segment: Segment<*>, index: Int)
}
