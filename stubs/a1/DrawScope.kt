// Stand-in for Compose UI's DrawScope under its compiled (obfuscated) names: the scope gives the size and the
// canvas; the draw helpers paint on the native canvas behind it.
package a1

import androidx.compose.ui.graphics.c_2
import androidx.compose.ui.graphics.q_2

// DrawContext
interface b {
    // canvas
    fun c(): q_2
}

// DrawScope
interface g {
    // size, packed
    fun b(): Long

    // drawContext
    fun d0(): b
}

object f {
    private fun paint(color: Long): android.graphics.Paint =
        android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply { this.color = (color ushr 32).toInt() }

    // drawRoundRect(color, topLeft, size, cornerRadius, style, mask)
    @JvmStatic
    fun j(scope: g, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
        val left = y0.c_2.c(topLeft)
        val top = y0.c_2.d(topLeft)
        val rect = android.graphics.RectF(left, top, left + y0.f.d(size), top + y0.f.b(size))
        c_2.a(scope.d0().c()).drawRoundRect(rect, y0.c_2.c(cornerRadius), y0.c_2.d(cornerRadius), paint(color))
    }

    // drawPath(path, color, style, mask)
    @JvmStatic
    fun f(scope: g, path: androidx.compose.ui.graphics.h_2, color: Long, style: Any?, mask: Int) {
        c_2.a(scope.d0().c()).drawPath(path.a, paint(color))
    }
}
