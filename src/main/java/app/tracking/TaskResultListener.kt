/*
 * Passes a successful Task<String> result to the callback, with null turned into an empty string;
 * unsuccessful tasks invoke nothing.
 */
package app.tracking

import app.telemetry.AppHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskResultListener(private val callback: (String) -> Unit) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        val currentKey = AppHelper.decodeString("", "")
        if (task.isSuccessful) {
            callback(task.result ?: "")
        }
    }
}
