// Stand-in for Compose UI's DrawScope: the canvas and size that drawing code reads.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density

interface DrawContext {
    val canvas: Canvas
    val size: Size
}

interface DrawScope : Density {
    val drawContext: DrawContext
    val size: Size get() = drawContext.size

    // drawLine and drawPath on the native canvas behind the scope
    fun drawLine(
        color: androidx.compose.ui.graphics.Color,
        start: androidx.compose.ui.geometry.Offset,
        end: androidx.compose.ui.geometry.Offset,
        strokeWidth: Float = 0f,
        cap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Butt
    ) {
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color.value.toInt()
            this.strokeWidth = strokeWidth
            // StrokeCap.Square falls back to a butt cap here, whereas Compose draws a square cap.
            strokeCap = if (cap == androidx.compose.ui.graphics.StrokeCap.Round) android.graphics.Paint.Cap.ROUND else android.graphics.Paint.Cap.BUTT
        }
        drawContext.canvas.nativeCanvas.drawLine(start.x, start.y, end.x, end.y, paint)
    }

    fun drawPath(path: androidx.compose.ui.graphics.Path, color: androidx.compose.ui.graphics.Color) {
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply { this.color = color.value.toInt() }
        drawContext.canvas.nativeCanvas.drawPath(path.internalPath, paint)
    }
}

