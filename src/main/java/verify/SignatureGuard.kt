package verify

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import kotlin.random.Random

/**
 * The app's signing-certificate check. Screens compare a slice of [getSignature] with the value
 * they expect and call [fail] on a mismatch, which ends the app's process.
 * The other names are the ones the screens of other versions call for the same members.
 */
object SignatureGuard {

    /** Picks how much of a slice a screen compares. */
    @JvmField
    val random: Random = Random.Default

    /** The first signing certificate of the installed package, as a hex string. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSignature(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        return info.signatures!![0].toCharsString()
    }

    @JvmStatic
    fun signature(context: Context): String = getSignature(context)

    @JvmStatic
    fun signatureString(context: Context): String = getSignature(context)

    @JvmStatic
    fun fingerprint(context: Context): String = getSignature(context)

    @JvmStatic
    fun readSignature(context: Context): String = getSignature(context)

    @JvmStatic
    fun signatureOf(context: Context): String = getSignature(context)

    @JvmStatic
    fun getCheckValue(context: Context): String = getSignature(context)

    /** The signature does not match: the app's process is ended. */
    @JvmStatic
    fun fail() {
        Process.killProcess(Process.myPid())
    }

    @JvmStatic
    fun onTampered() = fail()

    @JvmStatic
    fun onCheckFailed() = fail()
}
