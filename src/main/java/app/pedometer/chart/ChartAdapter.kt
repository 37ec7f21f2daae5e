/*
 * Feeds a list of week chart data to a RecyclerView, one bar chart view per row. update swaps in
 * new data and the highlight flag, then redraws every row, and each bind hands the row's data, its
 * holder and that flag to the chart view. An empty list still shows one placeholder row.
 */
package app.pedometer.chart

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.module.pedometer.chart.BarChartView
import com.android.module.pedometer.chart.ChartData
import com.android.module.pedometer.ui.StepActivity

class ChartAdapter(
    activity: StepActivity,
    val items: ArrayList<ChartData>
) :
    RecyclerView.Adapter<ChartAdapter.ChartViewHolder>() {
    val context: Context = activity
    /**
     * Built once here and reused for the single row shown while items is empty.
     */
    val emptyWeekData: ChartData = ChartData.getEmptyNowWeek(activity)
    var highlighted = false

    override fun getItemCount(): Int {
        // An empty list reports one row, so the placeholder week appears instead of a blank list.
        return if (items.isNotEmpty()) items.size else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartViewHolder {
        return ChartViewHolder(BarChartView(context))
    }

    override fun onBindViewHolder(holder: ChartViewHolder, position: Int) {
        val chartView = holder.chartView

        // With an empty list, position 0 falls into this branch.
        if (position < 0 || position >= items.size) {
            chartView.setData(emptyWeekData, holder, highlighted)
        } else {
            chartView.setData(items[position], holder, highlighted)
        }
    }

    /** Shows these week charts; highlighted goes to every chart as it is bound. */
    fun update(data: List<ChartData>, highlighted: Boolean) {
        // items is the list given to the constructor, so clearing it also empties the caller's
        // list.
        items.clear()
        items.addAll(data)
        this.highlighted = highlighted
        notifyDataSetChanged()
    }

    inner class ChartViewHolder(val chartView: BarChartView) :
        RecyclerView.ViewHolder(chartView), BarChartView.OnBarClickListener {
        override fun onBarClick() {
        }
    }
}
