/*
 * Wraps a lambda as a Material date picker positive-button listener, passing the confirmed
 * selection through untyped.
 */
package app.ui.util

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

internal class DateListenerAdapter(private val callback: (Any?) -> Unit) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        callback(selection)
    }
}
