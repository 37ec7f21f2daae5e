package app.db.wrapper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** Whether some activity on the device takes the intent (the ROM settings screens differ per vendor). */
object IntentResolver {
    @JvmStatic
    fun canResolve(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
}
