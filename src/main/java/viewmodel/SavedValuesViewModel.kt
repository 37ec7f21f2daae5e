package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.y
import androidx.lifecycle.SavedStateHandle
import strings.StringDecoder

class SavedValuesViewModel(
    app: Application,
    val savedState: SavedStateHandle
) : AndroidViewModel(app) {

    // Restored from saved state, -1 when absent
    val value: y<Int> =
        y(savedState.get<Int>(valueKey) ?: -1)

    // Always starts at 0, not read from saved state
    val clicks: y<Int> = y(0)

    // Restored from saved state, 0 when absent
    val count: y<Int> =
        y(savedState.get<Int>(countKey) ?: 0)

    init {
        // Built from the saved threshold (-1 when absent) but not kept
        MutableLiveData(savedState.get<Int>(thresholdKey) ?: -1)
    }

    companion object {
        val valueKey: String = StringDecoder.decodeString("", "")
        val countKey: String = StringDecoder.decodeString("", "")
        val thresholdKey: String = StringDecoder.decodeString("", "")
    }
}
