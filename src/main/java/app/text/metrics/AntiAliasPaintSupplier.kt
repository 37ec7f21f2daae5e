/*
 * Returns a fresh anti-aliased Paint every time it is invoked.
 */
package app.text.metrics

import android.graphics.Paint

object AntiAliasPaintSupplier : () -> Paint {
    override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG)
}
