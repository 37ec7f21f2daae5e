package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import kotlinx.coroutines.flow.MutableSharedFlow

// View model of MainActivity: the title of the shown tab and the tab changes asked for.
class MainVM : ViewModel() {
    val title = MutableLiveData<String?>()
    val messages = MutableLiveData<String>()
    val events = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    fun postStatusMessage(tab: Int, context: Context) {
        val text = context.getString(if (tab == 0) R.string.nav_tools else R.string.app_name)
        title.postValue(text)
        messages.postValue(text)
    }
}
