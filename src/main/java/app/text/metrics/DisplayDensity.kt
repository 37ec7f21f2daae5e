/*
 * Reads the current display density from the context's resources on each invocation.
 */
package app.text.metrics

import android.content.Context

class DisplayDensity(val context: Context) : () -> Float {
    override fun invoke(): Float = context.resources.displayMetrics.density
}
