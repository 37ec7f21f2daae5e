/*
 * Draw callback that hands the held layer and paint to `canvas.c`, which it takes from the
 * receiver, together with two sizes: one from the layer's own width and height, and one derived
 * from the receiver.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import app.support.g2_2

class GuideLayerDraw(
    val layer: androidx.compose.ui.graphics.z_2,
    val paint: androidx.compose.ui.graphics.c0_2
) : Function1<a1.g, Unit> {

    override fun invoke(drawWithContent: a1.g) {
        val paint: androidx.compose.ui.graphics.c0_2 = this.paint;
        val canvas: androidx.compose.ui.graphics.q_2 = drawWithContent.d0().c();
        // Each part of `drawWithContent.b()` goes through `a_2.U` before `g2_2.f` packs the two
        // results; this becomes the second size passed to `canvas.c`.
        val size = g2_2.f(
            androidx.compose.foundation.gestures.a_2.U(y0.f.d(drawWithContent.b())),
            androidx.compose.foundation.gestures.a_2.U(
                y0.f.b(
                    drawWithContent.b()
                )
            )
        );
        // The one value `y1.g.b` fills both offset positions of the `canvas.c` call.
        val zeroOffset = y1.g.b
        canvas.c(layer, zeroOffset, g2_2.f(layer.getWidth(), layer.getHeight()), zeroOffset, size, paint)
    }
}
