package app.guard

import android.content.Context
import android.content.pm.PackageManager
import app.telemetry.AppHelper
import kotlin.random.Random

/**
 * The app's signing check: [signatureString] is the signing certificate in hex, which the screens compare
 * slice by slice with the expected (hidden) bytes; [fail] stops the app.
 */
object SignatureGuard {

    val random: Random = Random.Default

    @Suppress("DEPRECATION")
    fun signatureString(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        return info.signatures?.firstOrNull()?.toCharsString() ?: ""
    }

    /** The signature differs from the one the app was built with: nothing more runs. */
    fun fail(): Nothing = throw SecurityException("signature check failed")

    /** Compares the whole signature with the expected one, failing on any difference or error. */
    fun run(context: Context) {
        val matches = try {
            signatureString(context) == AppHelper.decodeString("", "")
        } catch (e: Exception) {
            false
        }
        if (!matches) fail()
    }
}
