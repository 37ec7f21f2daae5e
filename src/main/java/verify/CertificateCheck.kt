package verify

import android.content.Context
import android.content.pm.PackageManager
import kotlin.random.Random

/**
 * Second signing-certificate check of the main screen: a slice of [getSignature] (every signing certificate of
 * the installed package, as hex, one after another) is compared with the expected value; a mismatch calls
 * [onTampered], which ends the app's process like [SignatureGuard.fail].
 */
object CertificateCheck {

    @JvmField
    val random: Random = Random.Default

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSignature(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        return info.signatures!!.joinToString("") { it.toCharsString() }
    }

    @JvmStatic
    fun onTampered() = SignatureGuard.fail()
}
