/*
 * Holds the state of a cholesterol history screen. Start and end dates are read from
 * CholesterolPrefs as flows and combined with a refresh counter. On each change, the records in
 * that range are queried from CholesterolRecordStore on Dispatchers.Default, and the result is
 * published into state. incrementRefreshCount reloads with unchanged dates, and delete hands a
 * record to DeleteCholesterolCoroutine on the IO dispatcher.
 */
package android.module.cholesterol.ui

import android.module.cholesterol.db.Cholesterol
import android.util.Log
import androidx.compose.foundation.gestures.a_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cholesterol.CholesterolPrefs
import app.cholesterol.db.CholesterolRecordStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import app.settings3.GlobalPrefs

class CholesterolViewModel2 : ViewModel() {
    val events = MutableSharedFlow<Unit>().asSharedFlow()
    val state = MutableStateFlow(CholesterolViewState())

    private val startDateFlow =
        CholesterolPrefs.readLongFlow(GlobalPrefs.firstOpenAppTime2, "start_date")
    /**
     * The current time is read once, when the view model is built, so this value does not advance
     * while the view model lives.
     */
    private val endDateFlow = CholesterolPrefs.readLongFlow(
        System.currentTimeMillis(),
        "start_end"
    )
    /**
     * Only changes to this counter matter, not its value. A StateFlow drops equal values, so an
     * ever-growing number is what makes combineTransform run again.
     */
    private val refreshCount = MutableStateFlow(0)

    init {
        // The suspending stateIn waits for each pref flow's first value, so loading starts only
        // once both dates are known.
        viewModelScope.launch {
            // Reloads the records whenever the date range or the refresh counter changes
            combineTransform(
                startDateFlow.stateIn(viewModelScope),
                endDateFlow.stateIn(viewModelScope),
                refreshCount
            ) { start, end, _ ->
                if (start != 0L) {
                    // This is reached only for a non-zero start. A zero start emits nothing,
                    // leaving state as it was.
                    val list = CholesterolRecordStore.dao()
                        .getBetween(a_2.r(start), a_2.q(end))
                    // The total count tells "no records at all" apart from "none in this range".
                    // For example, an empty list with a count of 5 gives hasRecord true.
                    val hasRecord = if (list.isEmpty()) CholesterolRecordStore.dao()
                        .count() > 0 else true
                    emit(
                        CholesterolViewState(
                            historyList = list,
                            startDate = start,
                            endDate = end,
                            hasRecord = hasRecord
                        )
                    )
                }
            }
                .flowOn(Dispatchers.Default)
                .collectLatest {
                    Log.w("CholesterolViewModel", "$it")
                    state.value = it
                }
        }
    }

    fun incrementRefreshCount() {
        // update applies the increment atomically, so concurrent calls each count.
        refreshCount.update { it + 1 }
    }

    /** Marks the record deleted (it stays stored) and reloads. */
    fun delete(record: Cholesterol) {
        viewModelScope.launch(Dispatchers.IO) {
            DeleteCholesterolCoroutine(record, this@CholesterolViewModel2).run()
        }
    }

}
