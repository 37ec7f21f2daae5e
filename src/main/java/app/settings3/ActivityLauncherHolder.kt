package app.settings3

import android.content.Context
import androidx.core.content.ContextCompat

/** Permission state for the screens; hands on to ContextCompat. */
object ActivityLauncherHolder {
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
