/*
 * Replaces the base pie renderer's value-label drawing with a rounded box holding white text. The
 * box is sized from the measured text plus padding and shifted sideways to stay inside the
 * viewport content rect. One Paint is reused: it is set to the box color, used for the box, then
 * switched to white for the text.
 */
package app.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import animation.ChartAnimator
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.github.mikephil.charting.charts.PieChart
import renderer.PieChartRenderer
import viewport.ViewPortHandler

internal class PieChartLabelRenderer(
    private val context: Context,
    chart: PieChart,
    animator: ChartAnimator,
    private val viewPortHandler: ViewPortHandler
) : PieChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Shared across calls and left white after each one, so drawValueLabel reapplies color, size
     * and font every time.
     */
    private val textPaint: Paint = Paint()


    override fun drawValueLabel(x: Float, y: Float, c: Canvas, formattedLabel: String) {
        // Setup paint for text
        textPaint.apply {
            color =  ResourcesCompat.getColor(context.resources, R.color.black_50, null)
            textSize = context.resources.getDimension(R.dimen.sp_13)
            isAntiAlias = true
            typeface = ResourcesCompat.getFont(context, R.font.hindvadodara_bold)
        }

        // Calculate text width
        val textWidth = textPaint.measureText(formattedLabel)
        // Horizontal padding is added once to the text width, so each side gets half of it;
        // vertical padding alone sets the box height.
        val horizontalPadding = context.resources.getDimension(R.dimen.dp_12)
        val verticalPadding = context.resources.getDimension(R.dimen.dp_20)

        // Now, when calculating label width, use textWidth as the width of the label.
        val labelWidth = textWidth + horizontalPadding

        val arrowHeightPx = context.resources.getDimension(R.dimen.dp_4)
        val halfLabelWidth = labelWidth / 2
        val halfVerticalPadding = verticalPadding / 2


        var adjustedX = x
        val adjustedY = y

        // Keep the label box inside the content area
        if (x - halfLabelWidth < viewPortHandler.contentRect.left) {
            // This reduces to contentRect.left + halfLabelWidth, putting the left edge on the
            // content edge: x=10, half=30, left=0 gives adjustedX=30 and a box spanning 0..60.
            adjustedX = viewPortHandler.contentRect.left + halfLabelWidth - x + adjustedX
        } else if (x + halfLabelWidth > viewPortHandler.contentRect.right) {
            // Shifts left by the overflow: x=290, half=30, right=300 gives overflow 20,
            // adjustedX=270 and a box spanning 240..300.
            adjustedX -= x + halfLabelWidth - viewPortHandler.contentRect.right
        }

        // Draw rounded rectangle with padding around the text
        c.drawRoundRect(
            adjustedX - halfLabelWidth,
            adjustedY - halfVerticalPadding - arrowHeightPx,
            adjustedX + halfLabelWidth,
            adjustedY + halfVerticalPadding - arrowHeightPx,
            context.resources.getDimension(R.dimen.dp_2),
            context.resources.getDimension(R.dimen.dp_2), // Rounded corners
            textPaint
        )

        // Draw text
        textPaint.color = Color.WHITE
        // The text is centred on adjustedX with its baseline at adjustedY, while the box centre
        // sits arrowHeightPx higher.
        c.drawText(
            formattedLabel, adjustedX - textPaint.measureText(formattedLabel) / 2,
            adjustedY, textPaint
        )
    }

}
