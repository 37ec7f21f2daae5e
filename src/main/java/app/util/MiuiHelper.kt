package app.util

import android.os.Build

/** Xiaomi's MIUI draws custom notification views its own way. */
object MiuiHelper {
    fun isMiui(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
}
