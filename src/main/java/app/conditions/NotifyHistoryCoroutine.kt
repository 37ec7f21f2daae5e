/*
 * Runs on the main thread after a deletion: passes the adapter's fragment to a_2.X, then posts an
 * event through BaseActivity.
 */
package app.conditions

import app.telemetry.AppHelper
import com.android.module.bs.adapter.BSHistoryAdapter
import app.base.BaseActivity

suspend fun notifyHistoryCoroutine(adapter: BSHistoryAdapter) {
    androidx.compose.foundation.gestures.a_2.X(adapter.fragment)
    BaseActivity.postEvent(AppHelper.decodeString("", ""))
}
