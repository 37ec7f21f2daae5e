/*
 * Holds one shared value built by k0_2.c from a factory that returns null.
 */
package app.compose.locals

import androidx.compose.runtime.k0_2

object DefaultLocal {
    val DefaultLocal = k0_2.c { null }
}
