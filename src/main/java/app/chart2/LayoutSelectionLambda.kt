/*
 * Passes a non-null BPRecord to the layout's clickListener and ignores a null one, returning Unit
 * in both cases.
 */
package app.chart2

import com.android.module.bp.views.chart.TrackerChartLayout
import prefs.BPRecord

class LayoutSelectionLambda(private val layout: TrackerChartLayout) : Function1<BPRecord?, Unit> {
    override fun invoke(p1: BPRecord?): Unit = p1?.let { layout.clickListener(it) } ?: Unit
    }
