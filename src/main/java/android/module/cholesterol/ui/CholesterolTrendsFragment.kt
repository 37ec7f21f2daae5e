/*
 * Shows the shared cholesterol history as a scrollable bar chart of total cholesterol, with a
 * detail card for one record. Each state emitted by the activity-scoped view model rebuilds the
 * chart from scratch. The custom chart view's label list is reset, padded with empty slots, filled
 * with one timestamp slot per record, and given year labels where the year changes. Tapping a bar
 * fills the card through bindRecord, and so does the first history record by default. The card's
 * delete and click actions lead back to the view model and the edit activity.
 */
package android.module.cholesterol.ui

import android.graphics.Matrix
import android.module.cholesterol.db.Cholesterol
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.property.viewBindingFragment
import androidx.compose.foundation.gestures.a_2
import androidx.compose.ui.graphics.i_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import calc.ldlHdlRatio
import calc.level
import calc.nonHdl
import calc.tcHdlRatio
import calc.totalCholesterol
import cholesterol.CholesterolLevels
import com.android.framework.widget.DeletePop
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import databinding.FragmentCholesterolTrendsBinding
import dates.formatDateTime
import dates.yearOf
import app.dispatch2.FontLoader
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.view.util.setOnClickWithTrigger

class CholesterolTrendsFragment : BaseFragmentHost() {

    private val binding by viewBindingFragment(FragmentCholesterolTrendsBinding::bind)
    /**
     * Scoped to the host activity, so this fragment shares state and delete calls with any other
     * fragment of that activity that requests it the same way.
     */
    val viewModel: CholesterolViewModel2 by activityViewModels()
    var deletePop: DeletePop? = null

    override fun getLayoutId() = R.layout.fragment_cholesterol_trends

    override fun initView() {

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished rebuild when a newer state arrives, and every
            // pass clears the chart view's labels first, so old slots never mix with new ones.
            viewModel.state.collectLatest { state ->
                val records = state.historyList.toList()

                // During the loop selectedId holds the timestamp of the last placed record, and 0L
                // means none has been placed yet.
                binding.tcl.selectedId = 0L
                binding.tcl.labelEntries.clear()
                binding.tcl.xAxisRenderer.labelEntries.clear()
                val valid = arrayListOf<BarEntry>()
                val placeholder = arrayListOf<BarEntry>()

                // Dummy data
                for (i in 0..<3) {
                    // Three leading empty slots with timestamp 0L get placeholder bars at x 0, 1
                    // and 2, so real bars start after a margin.
                    binding.tcl.labelEntries.add(0L)
                    placeholder.add(BarEntry((binding.tcl.labelEntries.size - 1).toFloat()))
                }
                val dataSet = BarData()
                val isRtl = binding.tcl.isRtl
                // Non-RTL charts reverse the history before placing it left to right, while RTL
                // keeps the list order.
                val datasetList = if (isRtl) records else records.reversed()
                var maxVal = Double.MIN_VALUE
                var minVal = Double.MAX_VALUE
                datasetList.forEach { record ->
                    var dateKey = a_2.r(record.recordTime)
                    // If an existing slot has the same a_2.r key, that slot's timestamp is reused,
                    // so the new record is inserted right after it.
                    val sameDay = binding.tcl.labelEntries.findLast {
                        a_2.r(it) == dateKey
                    }
                    if (sameDay != null) {
                        dateKey = sameDay
                    }
                    var index = binding.tcl.labelEntries.indexOfLast { it == dateKey }
                    // Example: the first unmatched record, with selectedId 0, gets index 1 and is
                    // inserted at slot 2 after the padding. Later unmatched records use the
                    // position of the previous record, so the second goes to slot 3 and slots stay
                    // in processing order.
                    if (index == -1 && binding.tcl.selectedId == 0L) {
                        index = 1
                    } else if (index == -1) {
                        index = binding.tcl.labelEntries.lastIndexOf(binding.tcl.selectedId)
                    }

                    // Year labels are placed where the year of the records changes
                    if (isRtl) {
                        // In RTL, a label with the previous record's year goes at the current
                        // index when the year changes, and the final record also gets its own year
                        // label one slot further on.
                        val lastTime = binding.tcl.selectedId
                        if (lastTime != 0L && lastTime.yearOf() != record.recordTime.yearOf()) {
                            binding.tcl.addLabel(index, binding.tcl.selectedId.yearOf().toString())
                        }
                        if (record == datasetList.last()) {
                            binding.tcl.addLabel(index + 1, record.recordTime.yearOf().toString())
                        }
                    } else if (binding.tcl.selectedId.yearOf() != record.recordTime.yearOf()) {
                        // In LTR, a label with the new year goes at the record's slot whenever its
                        // year differs from the previously placed record.
                        binding.tcl.addLabel(index + 1, record.recordTime.yearOf().toString())
                    }

                    binding.tcl.labelEntries.add(index + 1, record.recordTime)
                    placeholder.add(BarEntry((index + 1).toFloat()))
                    val ttc = record.totalCholesterol()
                    // The stacked entry has a zero segment under the total, and it carries the
                    // record as its data object.
                    valid.add(
                        BarEntry(
                            (index + 1).toFloat(),
                            floatArrayOf(0f, record.totalCholesterol().toFloat()), record
                        )
                    )
                    if (maxVal < ttc) {
                        maxVal = ttc.toDouble()
                    }

                    if (minVal > ttc) {
                        minVal = ttc.toDouble()
                    }

                    binding.tcl.selectedId = record.recordTime
                    // In LTR this ends as the slot of the last record processed, and in RTL it is
                    // fixed at 1.
                    binding.tcl.maxValue = if (isRtl) 1f else (index + 1).toFloat()
                }

                // The upper bound is the first step of 20 from 160 that exceeds maxVal + 100. For
                // example, maxVal 200 gives 320, and any maxVal below 60 leaves 160.
                var max = 160f
                while (maxVal + 100 >= max) {
                    max += 20
                }

                // min ends at 0 in every case. The loop runs only when minVal is 0 or less, and
                // its first step goes below zero and is reset to 0.
                var min = 0f
                while (minVal <= min) {
                    min -= 20
                    if (min < 0f) {
                        min = 0f
                        break
                    }
                }

                // The bounds go on the right axis for RTL charts and on the left axis otherwise.
                if (isRtl) {
                    binding.tcl.chart.axisRight.g( max)
                    binding.tcl.chart.axisRight.h( min)
                } else {
                    binding.tcl.chart.axisLeft.g( max)
                    binding.tcl.chart.axisLeft.h( min)
                }

                // Dummy data
                for (i in 0..<2) {
                    // Two trailing empty slots are inserted before the last entry, each with a
                    // placeholder at the then-last index. For example, 5 entries grow to 7, with
                    // placeholders at x 5 and 6.
                    binding.tcl.labelEntries.add(binding.tcl.labelEntries.size - 1, 0L)
                    placeholder.add(BarEntry((binding.tcl.labelEntries.size - 1).toFloat()))
                }

                val set1 = BarDataSet(valid, "valid_label")
                // The placeholder set is added second and gets none of the value styling applied
                // to set1.
                val set2 = BarDataSet(placeholder, "empty_label")
                set1.valueTypeface = FontLoader.loadFont(R.font.hindvadodara_bold, binding.tcl.context)
                set1.setValueTextColor(ContextCompat.getColor(binding.tcl.context, R.color.black))
                set1.valueTextSize = 12f
                dataSet.addDataSet(set1)
                dataSet.addDataSet(set2)
                binding.tcl.chart.h()

                binding.tcl.chart.setData(dataSet)
                binding.tcl.chart.setMaxVisibleValueCount(8)
                binding.tcl.chart.y()

                val matrix = Matrix()
                // A horizontal zoom of size / 8 keeps about eight slots in view. For example, 16
                // slots scale by 2, and the rest are reached by scrolling.
                matrix.postScale(binding.tcl.labelEntries.size / 8f, 1f)
                binding.tcl.chart.viewPortHandler.refresh(matrix, binding.tcl.chart, false)

                if (binding.tcl.maxValue != 0f) {
                    binding.tcl.chart.v(
                        binding.tcl.maxValue,
                        if (isRtl) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT
                    )
                    binding.tcl.chart.m(binding.tcl.maxValue)
                }

                // A tapped bar hands back a record or null; null is ignored, and a record replaces
                // the card contents.
                binding.tcl.setClickListener {
                    if (it != null) {
                        bindRecord(this@CholesterolTrendsFragment, it)
                    }
                }

                // The card first shows the first record of the unreversed history list, whatever
                // the chart direction.
                state.historyList.firstOrNull()?.let { bindRecord(this@CholesterolTrendsFragment, it) }
            }
        }
    }

    override fun initListeners() {
    }

    companion object {
        /**
         * Kept in the companion and given the fragment explicitly. It can still read the private
         * binding because companion members share the class's private scope.
         */
        private fun bindRecord(fragment: CholesterolTrendsFragment, cholesterol: Cholesterol) {
            val binding = fragment.binding.layoutBottomItem
            val level = cholesterol.level()
            binding.tvTime.text = cholesterol.recordTime.formatDateTime()

            val colorRes = CholesterolLevels.getTypeColor(level, fragment.mActivity)
            binding.indicatorStatus.setBackgroundColor(colorRes)

            var sTc = cholesterol.totalCholesterol().toString()
            binding.tvTc.text = sTc
            var params = binding.tvTc.layoutParams as ConstraintLayout.LayoutParams
            // A negative top margin of fifteen times the dp_1 dimension pulls the total upward. It
            // is set, not added, on every bind, so repeated binds don't accumulate.
            params.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.dp_1) * -15
            binding.tvTc.layoutParams = params
            val type = CholesterolLevels.getTypeDescription(level, fragment.mActivity)
            binding.tvStatus.text = type
            binding.tvHdl.text = cholesterol.hdl.toString()
            binding.tvLdl.text = cholesterol.ldl.toString()
            binding.tvTg.text = cholesterol.tg.toString()
            binding.tvNonHdl.text = cholesterol.nonHdl().toString()
            binding.tvTcHdl.text = cholesterol.tcHdlRatio()
            binding.tvLdlHdl.text = cholesterol.ldlHdlRatio()
            // sTc is reused for the profile line: the i_2.o result for the gender, a comma, then
            // the formatted age string.
            sTc = i_2.o(cholesterol.gender) + ", " + fragment.getString(
                R.string.age, cholesterol.age.toString()
            )
            binding.tvProfile.text = sTc

            // Both listeners are replaced on every bind, so delete and edit act on the record
            // bound last.
            binding.btnDelete.setOnClickWithTrigger {
                fragment.viewModel.delete(cholesterol)
            }

            binding.root.setOnClickWithTrigger {
                fragment.resultLauncher.launch(
                    AddCholesterolActivity.newIntent(fragment.requireContext(), cholesterol)
                )
            }
        }
    }

    /**
     * Registered as a property initializer during construction, which meets the rule that activity
     * result launchers are registered before the fragment is created. Its result callback does
     * nothing.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
}
