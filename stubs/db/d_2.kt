// Stand-in for MPAndroidChart's LineDataProvider under its compiled name.
package db

import com.github.mikephil.charting.data.LineData

interface d_2 {
    fun getYChartMax(): Float
    fun getYChartMin(): Float
    fun getLineData(): LineData
}
