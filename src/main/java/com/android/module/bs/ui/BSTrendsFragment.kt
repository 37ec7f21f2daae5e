/*
 * Shows the host's records as a horizontally scrolling bar chart, with a detail panel for one
 * record. observeData watches the host activity's record list. On each non-empty emission it
 * clears and rebuilds the chart's x-axis entries, year labels and both bar data sets, sets the
 * value-axis range from the scores, and then binds the first record. bindRecord fills the panel
 * and wires the delete and detail actions to that record. The chart's entries list, lastDate and
 * barOffset are shared state: each rebuild resets them and then advances them once per record.
 */
package com.android.module.bs.ui

import android.graphics.Matrix
import android.view.View
import androidx.appcompat.property.viewBindingFragment
import androidx.compose.foundation.gestures.a_2
import androidx.core.content.ContextCompat
import androidx.core.widget.k_2
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.module.bs.data.BSUnit
import com.android.module.bs.data.Conditions
import com.android.module.bs.views.chart.TrackerChartLayout
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import databinding.FragmentBsTrendsBinding
import dates.yearOf
import app.dispatch2.FontLoader
import app.prefs2.SyncRecord
import app.settings3.GlobalPrefs
import glucose.units.buildDescription
import glucose.units.formatDate
import glucose.units.toDisplayValue
import glucose.units.toStages

class BSTrendsFragment : BaseFragmentHost() {
    val binding: FragmentBsTrendsBinding by viewBindingFragment()

    override fun getLayoutId(): Int =
        R.layout.fragment_bs_trends

    /**
     * Runs on every emission of the record list, and an empty list leaves the previous chart as it
     * was. The cast throws if the host isn't a BSHomeActivity.
     */
    override fun observeData() {
        (hostActivity as BSHomeActivity).records.observe(viewLifecycleOwner) { list ->
            if (list.size > 0) {
                val chart = binding.tcl
                // A lastDate of 0 marks that no record has been placed yet, and the
                // insert-position logic below tests for that.
                chart.lastDate = 0
                val xAxisVs = chart.entries
                xAxisVs.clear()
                chart.xAxisRenderer.labels.clear()
                val mv1 = arrayListOf<BarEntry>()
                //Add head space
                for (i in 0..2) {
                    // Three zero entries pad the start, and each gets a placeholder bar at its own
                    // index, so slots 0, 1 and 2 are filled.
                    xAxisVs.add(0)
                    mv1.add(BarEntry((xAxisVs.size - 1).toFloat()))
                }
                val barData = BarData()
                val set1 = arrayListOf<BarEntry>()
                var maxValue = Double.MIN_VALUE
                var minValue = Double.MAX_VALUE
                // RTL walks the list in stored order and LTR walks it reversed, so records are
                // placed from opposite ends.
                val iterator = if (chart.isRtl) list.iterator() else list.reversed().iterator()
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    val time1 = a_2.r(record.createTime)
                    // Looks for the last existing entry whose a_2.r value matches this record's;
                    // if there is none, it falls back to time1 itself.
                    val time0 = xAxisVs.findLast { a_2.r(it) == time1 } ?: time1
                    var insertPos = xAxisVs.indexOfLast { it == time0 }
                    // When nothing matches, the first record anchors at index 1 and later records
                    // anchor at the last entry equal to lastDate. The increment then puts the slot
                    // after the anchor, so the first record lands at 2.
                    if (insertPos == -1 && chart.lastDate == 0L) insertPos = 1 else if (insertPos == -1)
                        insertPos = xAxisVs.lastIndexOf(chart.lastDate)
                    insertPos++
                    if (chart.isRtl) {
                        // In RTL, a year label for the previous record's year goes just before the
                        // slot when the year changes, and the final record also gets a label for
                        // its own year.
                        if (chart.lastDate != 0L && yearOf(chart.lastDate) != yearOf(record.createTime))
                            chart.addBar(insertPos - 1, yearOf(chart.lastDate).toString())
                        if (record == list.last())
                            chart.addBar(insertPos, yearOf(record.createTime).toString())
                    } else {
                        // In LTR, a label is added whenever the year differs from lastDate's; for
                        // the first record this compares against yearOf(0).
                        if (yearOf(chart.lastDate) != yearOf(record.createTime))
                            chart.addBar(insertPos, yearOf(record.createTime).toString())
                    }
                    xAxisVs.add(insertPos, record.createTime)

                    mv1.add(BarEntry(insertPos.toFloat()))
                    // Builds a stacked bar with a zero base and the score on top, and attaches the
                    // record as the entry's data.
                    set1.add(BarEntry(insertPos.toFloat(), floatArrayOf(0f, record.score.toFloat()), record))
                    if (maxValue < record.score) maxValue = record.score
                    if (minValue > record.score) minValue = record.score

                    //Record last date
                    chart.lastDate = record.createTime
                    // LTR keeps the newest slot index as the scroll target, while RTL fixes it at
                    // 1.
                    chart.barOffset = if (chart.isRtl) 1f else insertPos.toFloat()
                }
                //Define min & max Value
                var maxValueF = 160f
                // The top bound grows in steps of 20 until it exceeds max+100; for a max of 80 it
                // goes 160, 180, then 200.
                while (maxValue + 100 >= maxValueF) maxValueF += 20f
                var minValueF = 60f
                // The bottom bound steps down by 20 until it falls below the min, clamped at 0;
                // for a min of 45 it goes 60 to 40, and for a min of 0 it ends at 0.
                while (minValue <= minValueF) if ((minValueF - 20f).also { minValueF = it } < 0f) {
                    minValueF = 0f
                    break
                }
                // The bounds go to the right axis in RTL and to the left axis otherwise.
                if (chart.isRtl) {
                    chart.chart.axisRight.g(maxValueF)
                    chart.chart.axisRight.h(minValueF)
                } else {
                    chart.chart.axisLeft.g(maxValueF)
                    chart.chart.axisLeft.h(minValueF)
                }

                //Add footer space
                repeat(2) {
                    // Each zero is inserted before the current last entry rather than appended,
                    // while its placeholder bar takes the new last index.
                    xAxisVs.add(xAxisVs.size - 1, 0)
                    mv1.add(BarEntry((xAxisVs.size - 1).toFloat()))
                }

                val bardataset1 = BarDataSet(set1, TrackerChartLayout.firstText)
                val bardataset2 = BarDataSet(mv1, TrackerChartLayout.secondText)

                bardataset1.valueTypeface = FontLoader.loadFont(R.font.hindvadodara_bold,
                    chart.context
                )
                bardataset1.valueTextColor = ContextCompat.getColor(chart.context, R.color.black)
                bardataset1.valueTextSize = 12f

                barData.addDataSet(bardataset1)
                barData.addDataSet(bardataset2)

                val chart1 = chart.chart
                chart1.h()
                chart1.data = barData
                chart1.setMaxVisibleValueCount(8)
                chart1.y()

                val matrix = Matrix()
                // Zooms horizontally so about eight slots fill the view; for example, 24 entries
                // give a scale of 3.
                matrix.postScale(xAxisVs.size / 8f, 1f)
                chart1.viewPortHandler.refresh(matrix, chart1, false)
                // When barOffset is 0, the viewport stays where the zoom left it.
                if (chart.barOffset != 0f) {
                    chart1.v(chart.barOffset,
                        if (chart.isRtl) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
                    chart1.m(chart.barOffset)
                }
                binding.tcl.setClickListener(OnRecordSelectedAction(this))
                // The panel starts on the first record in the list.
                bindRecord(list[0])
            }
        }
    }

    fun bindRecord(record: SyncRecord) {
        val binding = binding
        binding.vLine.setBackgroundResource(record.toStages().stageColor)
        binding.acTvBs.apply {
            text = record.score.toDisplayValue().toString()
            k_2.b(this,
                this@BSTrendsFragment.resources.getDimensionPixelSize(R.dimen.sp_10),
                this@BSTrendsFragment.resources.getDimensionPixelSize(R.dimen.sp_36))
        }
        // The unit and condition are looked up by ordinal, so an out-of-range bsUnit or type
        // throws.
        binding.acTvUnit.text = getString(BSUnit.values()[GlobalPrefs.bsUnit].nameId)
        binding.acTvStage.text = getString(record.toStages().stageName)
        binding.acTvDate.text = record.createTime.formatDate(format = "")
        binding.acTvCondition.text = Conditions.values()[record.type].getConditionString(hostActivity)
        binding.acTvTag.apply {
            // The tag is hidden when no description is built. The description is built twice, once
            // for visibility and once for the text.
            visibility = if (record.buildDescription(hostActivity) == null) View.GONE else View.VISIBLE
            text = record.buildDescription(hostActivity) ?: ""
        }
        // Both actions capture this record, so they are rewired on every call.
        binding.btnDelete.setOnClickWithTrigger(ShowDeleteDialogAction(this, record))
        binding.clBottom.setOnClickWithTrigger(ShowRecordDialogAction(this, record))
    }

    companion object
}
