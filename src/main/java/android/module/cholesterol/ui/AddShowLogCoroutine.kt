/*
 * When run, passes the add activity and "add_show" to a_2.o.
 */
package android.module.cholesterol.ui

import androidx.compose.foundation.gestures.a_2

class AddShowLogCoroutine(
    val activity: AddCholesterolActivity,
) {
    fun run() {
        a_2.o(activity, "add_show", "")
    }
}
