/*
 * Draws the host activity's blood-pressure records as a scrollable stacked bar chart, and shows
 * the details of one record beneath it. observeData listens to the activity's records LiveData. On
 * each non-empty update it resets the chart's shared slot list and timestamp, fills in slots, year
 * labels, bar and placeholder data sets and the axis range, and then scales the viewport. After
 * that it attaches a click listener and passes the first record to bindItem, which fills the
 * labels and click targets from that one BPRecord.
 */
package com.android.module.bloodpressure.ui

import android.graphics.Matrix
import androidx.appcompat.property.b
import androidx.compose.foundation.gestures.a_2
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.k_2
import app.base.BaseFragmentHost
import binding.TrackerChartBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.module.bp.views.chart.TrackerChartLayout
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import dates.yearOf as timestampYear
import app.util.DeviceCheck.screenWidth
import app.dispatch2.FontLoader
import prefs.BPRecord
import stages.buildStageText
import stages.formatDate
import stages.formatIndex
import stages.getStages
import app.telemetry.AppHelper.dpToPx as dp
import app.telemetry.AppHelper.roundPx
import app.telemetry.AppHelper.spToPx as sp
import app.ui.util.TextFitUtils

class BPTrendsFragment : BaseFragmentHost() {

    private val binding by b(TrendsBindingFactory())

    override fun getLayoutId(): Int =
        R.layout.fragment_bp_trends

    override fun observeData() {
        val holder = hostActivity() as BPHomeActivity
        val mainActivity = holder

        val records = mainActivity.records

        records.observe(viewLifecycleOwner) {

            // An empty list returns before any reset, so the chart keeps whatever it showed last.
            if (it.isEmpty()) return@observe

            val context = this

            with(context.getBinding().trackerChart){
                // timestamp holds the time of the previously placed record, so it must be zeroed
                // together with the slot and label lists before each rebuild.
                timestamp = 0L
                pendingEntries.clear()
                xAxisRenderer.labelEntries.clear()
                val yVal1 = mutableListOf<BarEntry>()
                // Three leading placeholder slots (0L), each paired with a value-less entry in the
                // second data set, so real records start inside the list.
                repeat(3){
                    pendingEntries.add(0L)
                    yVal1.add(BarEntry((pendingEntries.size-1).toFloat()))
                }
                val barData = BarData()
                val yVals2 = mutableListOf<BarEntry>()
                var maxValue = Int.MIN_VALUE
                var minVal = Int.MAX_VALUE
                // In RTL the list is walked as given, otherwise in reverse, which flips the
                // direction in which slots are filled.
                val records = if(rtl) it else it.reversed()
                records.forEach{item->

                    // Records of the same day share the slot of the latest entry of that day
                    val date = a_2.r(item.time)
                    val existedTime = pendingEntries.findLast { a_2.r(it) == date }
                    val slotTime = existedTime ?: date
                    var index = pendingEntries.indexOfLast { it == slotTime }
                    // With no slot for this day, the record goes after the previous record, or at
                    // index 2 for the first one: slots [0,0,0] become [0,0,t1,0].
                    if(index == -1)
                        index = if(timestamp == 0L) 1 else pendingEntries.indexOfLast { it == timestamp }
                    index += 1

                    // Year labels mark where the year changes between neighbouring records; in RTL
                    // the previous record's year sits one slot earlier, and the last record gets
                    // its own label.
                    if(rtl){
                        if(timestamp != 0L && timestampYear(timestamp) != timestampYear(item.time)){
                            addEntry(index - 1,  timestampYear(timestamp).toString())
                        }
                        if(item == records.last()){
                            addEntry(index,  timestampYear(item.time).toString())
                        }
                    }else{
                        // For the first record timestamp is still 0L, so its year is compared
                        // against the year of 0L.
                        if(timestampYear(timestamp) != timestampYear(item.time)){
                            addEntry(index,  timestampYear(item.time).toString())
                        }
                    }
                    // Inserting shifts every later slot right by one, so bar x positions come from
                    // the slot index.
                    pendingEntries.add(index, item.time)
                    yVal1.add(BarEntry(index.toFloat()))
                    // Stacked bar: the lower segment is the diastolic value and the upper one is
                    // systolic minus diastolic, so the top sits at systolic, e.g. 120/80 gives
                    // [80, 40]; the record is kept as the entry's data.
                    yVals2.add(BarEntry(index.toFloat(), floatArrayOf(item.diastolic.toFloat(), (item.systolic - item.diastolic).toFloat()), item))

                    maxValue = if(maxValue < item.systolic) item.systolic else maxValue
                    minVal = if(minVal > item.diastolic) item.diastolic else minVal
                    this@with.timestamp = item.time
                    // In RTL the offset is fixed at 1; otherwise it ends as the slot index of the
                    // last record placed.
                    this@with.offset = if(rtl) 1F else index.toFloat()
                }
                repeat(2) {
                    // Two trailing placeholders go in before the final slot, so the list ends in
                    // empty slots.
                    pendingEntries.add(pendingEntries.size - 1, 0L)
                    yVal1.add(BarEntry((pendingEntries.size-1).toFloat()))
                }
                // Axis range grows in steps of 20 to keep a margin around the values
                var max = 140F
                // Example: a highest systolic of 130 needs 170 < max, so 140 becomes 160 and then
                // 180; a lowest diastolic of 70 needs 50 > min, so 60 becomes 40. min never goes
                // below 0.
                while(maxValue + 40 >= max)
                    max += 20F

                var min = 60F
                while(minVal - 20 <= min){
                    min -= 20F
                    if(min < 0F) {
                        min = 0F
                        break
                    }
                }

                // Axis limits go on the side that matches the layout direction.
                if(rtl) {
                    chart.axisRight.setAxisMaximum(max)
                    chart.axisRight.setAxisMinimum(min)
                } else {
                    chart.axisLeft.setAxisMaximum(max)
                    chart.axisLeft.setAxisMinimum(min)
                }

                val dataSet = BarDataSet(yVals2, TrackerChartLayout.logTag)
                val lineSet = BarDataSet(yVal1, TrackerChartLayout.defaultLabel)
                dataSet.valueTypeface = FontLoader.load(R.font.hindvadodara_bold, this@with.context)
                dataSet.F0(ContextCompat.getColor(this@with.context, R.color.black))
                dataSet.valueTextSize = 12f

                barData.addDataSet(dataSet)
                barData.addDataSet(lineSet)

                chart.h()
                chart.setData(barData)
                chart.setMaxVisibleValueCount(8)
                chart.y()

                var matrix = Matrix()
                // Horizontal zoom is the slot count divided by 8, so about eight slots fit across;
                // 16 slots give a scale of 2.
                matrix.postScale((pendingEntries.size / 8F), 1f)
                chart.getViewPortHandler().refresh(matrix, chart, false)

                // When offset is 0 the viewport is not moved.
                if(offset != 0F){
                    chart.v(offset, if(rtl) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
                    chart.m(offset)
                }
            }

            context.getBinding().trackerChart.setClickListener(TrendsRecordSelectedHandler(context))

            // The details panel starts on the first record of the list as delivered, not the
            // reordered one.
            bindItem(context, it.first())
        }
    }

    fun getBinding(): TrackerChartBinding {
        // This cast holds only because TrendsBindingFactory builds a TrackerChartBinding.
        return binding as TrackerChartBinding
    }

    companion object {
        fun bindItem(context: BPTrendsFragment, item: BPRecord){

            val binding = context.getBinding()
            binding.divider.setBackgroundResource(item.getStages().getChartStageColor())

            binding.labelFive.text = item.systolic.toString()
            binding.labelTwo.text = item.diastolic.toString()
            k_2.b(binding.labelFive, context.resources.getDimensionPixelSize(R.dimen.sp_10), context.resources.getDimensionPixelSize(R.dimen.sp_36))
            k_2.b(binding.labelTwo, context.resources.getDimensionPixelSize(R.dimen.sp_10), context.resources.getDimensionPixelSize(R.dimen.sp_36))

            binding.labelThree.text = item.pulse.formatIndex(context.hostActivity())
            binding.labelFour.text = context.getString(item.getStages().getStageName())

            // The stage name is fitted to the screen width minus 88dp, 52sp and 5px, with each dp
            // and sp part rounded to pixels.
            TextFitUtils.autoSizeText(binding.labelFour, dp(20), screenWidth() - roundPx(dp(88)) - roundPx(sp(52)) - 5)

            binding.labelOne.text = item.time.formatDate(pattern = "")

            // The label is hidden when buildStageText returns null; otherwise it shows the text.
            binding.labelSix.isVisible = item.buildStageText(context.hostActivity()) != null
            binding.labelSix.text = item.buildStageText(context.hostActivity()) ?: ""

            binding.chartLayer.setOnClickWithTrigger(ShowResourceDialogLambda(context, item))

            binding.contentContainer.setOnClickWithTrigger(ShowTrendsDialogLambda(context, item))
        }
    }
}
