package curves

import android.graphics.Path
import wave.WavePoint

/**
 * Adds [points] to [path] as a smooth curve: each span is a cubic bezier whose control points
 * follow the neighbouring points, scaled by [decrement]. [prev] and [next] stand in for the
 * neighbours beyond the two ends.
 */
fun addBezierSegment(
    points: List<WavePoint>,
    path: Path,
    addMoveTo: Boolean,
    decrement: Float,
    prev: WavePoint?,
    next: WavePoint?
) {
    if (points.isEmpty()) return
    val first = points[0]
    if (addMoveTo || path.isEmpty) path.moveTo(first.x, first.y) else path.lineTo(first.x, first.y)
    for (i in 0 until points.size - 1) {
        val a = points[i]
        val b = points[i + 1]
        val before = if (i > 0) points[i - 1] else prev ?: a
        val after = if (i + 2 < points.size) points[i + 2] else next ?: b
        path.cubicTo(
            a.x + (b.x - before.x) * decrement, a.y + (b.y - before.y) * decrement,
            b.x - (after.x - a.x) * decrement, b.y - (after.y - a.y) * decrement,
            b.x, b.y
        )
    }
}
