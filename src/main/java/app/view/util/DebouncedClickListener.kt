package app.view.util

import android.view.View

class DebouncedClickListener(
    private val view: View,
    private val block: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(clicked: View?) {
        val now = System.currentTimeMillis()
        // Tag 1123460103 holds the time of the last click
        val lastTriggerTime = if (view.getTag(1123460103) != null) view.getTag(1123460103) as Long else -601L
        val time = now - lastTriggerTime

        // Tag 1123461123 holds the minimum interval between accepted clicks
        val triggerTime = if (view.getTag(1123461123) != null) view.getTag(1123461123) as Long else 600L
        // With no stored time, the -601 default makes the first click always pass.
        val isValid = time >= triggerTime

        // Recorded even for rejected clicks, so taps at 0, 400 and 800 ms fire only the first.
        view.setTag(1123460103, now)
        if (isValid) block(clicked as View)
    }
}
