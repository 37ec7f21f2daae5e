/*
 * Renders a chart's x-axis on top of the k_2 base renderer. q picks a y position from the axis
 * position and passes it with pointF to o. For any other position it also draws each
 * AxisLabelEntry's text just above the content rect, thinning the entries when the visible range
 * is wide. r draws the axis line along the content rect's top or bottom edge.
 */
package app.chart2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import com.github.mikephil.charting.components.XAxis;

import hb.k_2;

import app.util.DeviceCheck;

import java.util.ArrayList;

public final class XAxisLabelRenderer extends k_2 {
    /**
     * Holds AxisLabelEntry objects, which are cast on read and walked in list order with a stride,
     * so the list order decides which entries are skipped.
     */
    public final ArrayList labelEntries = new ArrayList();
    /**
     * Only r reads this flag, to choose the endpoints of the axis line.
     */
    public boolean labelsMirrored = false;
    public final Paint labelPaint;
    public final Context context;

    public XAxisLabelRenderer(Context context, boolean isMirrored,
                              ib.h_2 viewPortHandler, XAxis axis,
                              ib.f trans) {
        super(viewPortHandler, axis, trans);
        labelsMirrored = false;
        this.context = context;
        labelsMirrored = isMirrored;
        labelPaint = new Paint();
    }

    @Override
    public final void q(Canvas canvas) {
        final XAxis axis = this.i;
        // Nothing is drawn unless the axis flags a and u are both true.
        if (axis.a && axis.u) {

            final float yOffset = axis.c;

            Paint paint = this.f_3;
            paint.setTypeface(axis.d);
            paint.setTextSize(axis.e);
            paint.setColor(axis.f);

            // pointF comes from ib.d_2.b and is passed to ib.d_2.d after whichever branch runs.
            ib.d_2 pointF = ib.d_2.b(0f, 0f);
            ib.h_2 viewPortHandler = (ib.h_2) this.b_3;
            if (axis.I == XAxis.XAxisPosition.TOP) {
                pointF.b = 0.5f;
                pointF.c = 1.0f;
                o(canvas, viewPortHandler.b.top - yOffset, pointF);
            } else if (axis.I == XAxis.XAxisPosition.TOP_INSIDE) {
                pointF.b = 0.5f;
                pointF.c = 1.0f;
                o(canvas, viewPortHandler.b.top + yOffset + axis.H, pointF);
            } else if (axis.I == XAxis.XAxisPosition.BOTTOM) {
                pointF.b = 0.5f;
                pointF.c = 0.0f;
                o(canvas, viewPortHandler.b.bottom + yOffset, pointF);
            } else if (axis.I == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                pointF.b = 0.5f;
                pointF.c = 0.0f;
                o(canvas, viewPortHandler.b.bottom - yOffset - axis.H, pointF);
            } else { // BOTH SIDED
                // This branch also catches any position other than the four above, not only
                // BOTH_SIDED.
                pointF.b = 0.5f;
                pointF.c = 1.0f;

                if (labelEntries != null && labelEntries.size() > 0) {
                    ib.h_2 handler = viewPortHandler;
                    float unitWidth = handler.i;
                    float xRange = this.c.E;
                    // Example: an xRange of 350 over a unitWidth of 1 gives 350, so countDiff
                    // becomes (int)(1 + 3.5) = 4 and every fourth entry is drawn; at 100 or below,
                    // every entry is drawn.
                    float percentDiff = (xRange / unitWidth);
                    int countDiff = 1;

                    // Skip labels when the visible range is dense.
                    if (percentDiff > 100) {
                        countDiff = (int) (1 + (percentDiff / 100));
                    }

                    float[] pointD = new float[4];
                    for (int j = 0; j < labelEntries.size(); j += countDiff) {
                        AxisLabelEntry entry = (AxisLabelEntry) labelEntries.get(j);
                        // Only pointD[0] is read after transformer.f, where it serves as the x
                        // position of the text.
                        pointD[0] = entry.value;
                        pointD[2] = entry.value;

                        transformer.f(pointD);

                        RectF rect = handler.b;
                        pointD[1] = rect.top;
                        pointD[3] = rect.bottom;
                        String labelStr = entry.label;

                        if (labelStr != null && !labelStr.equals("")) {
                            float fontSize;
                            Paint mLabelPaint = labelPaint;
                            if (context != null) {
                                // Without a context, the paint keeps whatever typeface it already
                                // had.
                                mLabelPaint.setTypeface(q2.f.b(R.font.hindvadodara_regular, context));
                            }
                            int textColor = Color.BLACK;
                            mLabelPaint.setColor(textColor);
                            // Small screens, as judged by DeviceCheck, get ib.g.c(14F) as the text
                            // size, and others get ib.g.c(16F).
                            if (DeviceCheck.isSmallScreen()) {
                                fontSize = ib.g.c(14F);
                            } else {
                                fontSize = ib.g.c(16F);
                            }
                            mLabelPaint.setTextSize(fontSize);
                            mLabelPaint.setAntiAlias(true);
                            // setFlags(1) resets the paint flags to Paint.ANTI_ALIAS_FLAG alone.
                            mLabelPaint.setFlags(1);

                            float shiftX = ib.g.c(20F);
                            // The width is estimated as the character count times the font size,
                            // and the text starts a quarter of that to the left: "120" at size 40
                            // gives 120, so x is the point minus 30.
                            float labelLength = labelStr.length() * (fontSize);
                            float xPosition = (pointD[0] - labelLength / 4);
                            // The text baseline sits ib.g.c(20F) above the top edge of the content
                            // rect.
                            float yPosition = (rect.top - shiftX);

                            // A label is skipped when its start x falls outside the range from
                            // left up to, but not including, right.
                            if (xPosition >= rect.left && xPosition < rect.right) {
                                canvas.drawText(labelStr, xPosition, yPosition, mLabelPaint);
                            }
                        }
                    }
                }

                pointF.b = 0.5f;
                pointF.c = 0.0f;
                // After the custom text, o is called once more with y at the bottom edge plus
                // yOffset minus 5.
                o(canvas, viewPortHandler.b.bottom + yOffset - 5f, pointF);
            }
            ib.d_2.d(pointF);
        }
    }

    @Override
    public final void r(Canvas canvas) {
        XAxis axis = this.i;
        // Runs only when the axis flags t and a are both set; the colour and width come from
        // axis.j and axis.k, and any path effect is cleared.
        if (axis.t && axis.a) {
            Paint axisLinePaint = this.g_3;
            axisLinePaint.setColor(axis.j);
            axisLinePaint.setStrokeWidth(axis.k);
            axisLinePaint.setPathEffect(null);
            ib.h_2 viewPortHandler = (ib.h_2) this.b_3;
            if (axis.I == XAxis.XAxisPosition.TOP || axis.I == XAxis.XAxisPosition.TOP_INSIDE) {
                if (labelsMirrored) {
                    canvas.drawLine(viewPortHandler.b.right, viewPortHandler.b.top,
                            viewPortHandler.b.right, viewPortHandler.b.top, axisLinePaint);
                } else {
                    canvas.drawLine(viewPortHandler.b.left, viewPortHandler.b.top,
                            viewPortHandler.b.right, viewPortHandler.b.top, axisLinePaint);
                }
            }

            // BOTH_SIDED is grouped with the bottom positions, so its line follows the bottom
            // edge.
            if (axis.I == XAxis.XAxisPosition.BOTTOM
                    || axis.I == XAxis.XAxisPosition.BOTTOM_INSIDE
                    || axis.I == XAxis.XAxisPosition.BOTH_SIDED) {
                if (labelsMirrored) {
                    canvas.drawLine(viewPortHandler.b.right, viewPortHandler.b.bottom,
                            viewPortHandler.b.right, viewPortHandler.b.bottom, axisLinePaint);
                } else {
                    canvas.drawLine(viewPortHandler.b.left, viewPortHandler.b.bottom,
                            viewPortHandler.b.right, viewPortHandler.b.bottom, axisLinePaint);
                }
            }
        }
    }
}
