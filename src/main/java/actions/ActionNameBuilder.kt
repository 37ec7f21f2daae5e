package actions

import android.content.Context

/** Broadcast actions private to this app: the package name followed by the action's suffix. */
object ActionNameBuilder {
    @JvmStatic
    fun build(context: Context, suffix: String): String = context.packageName + suffix
}
