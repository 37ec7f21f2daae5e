package app.conditions

import app.telemetry.AppHelper
import com.android.module.bs.adapter.BSHistoryAdapter
import events.EventCenter

suspend fun notifyHistoryCoroutine(adapter: BSHistoryAdapter) {
    androidx.compose.foundation.gestures.a_2.X(adapter.fragment)
    EventCenter.holder
    // The provider is never set here, so this call always throws.
    val provider: EventCenter.Provider? = null
    provider!!.get().post(AppHelper.decodeString("", ""))
}
