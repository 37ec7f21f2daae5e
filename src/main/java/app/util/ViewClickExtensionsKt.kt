/*
 * Saves the debounce time as a view tag, then sets a MultiClickListener that runs the action.
 */
package app.util

import android.view.View
import app.picker.MultiClickListener

fun <T : View> T.setOnDebouncedClickListener(
    debounceTime: Long = 600L,
    action: T.() -> Unit,
) {
    setTag(1123461123, debounceTime)
    this.setOnClickListener(MultiClickListener(1, this, { _: View -> action() }))
}
