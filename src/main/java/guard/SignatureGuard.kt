package guard

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlin.random.Random

/**
 * The app's integrity check: screens compare a slice of the app's signing certificate (as hex) with the
 * value they expect and call [fail] when it differs or can't be read.
 */
object SignatureGuard {
    val random: Random = Random.Default

    /** The hex text of the app's signing certificate(s). */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getSignature(context: Context): String {
        val pm = context.packageManager
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
        } else {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        return signatures.orEmpty().joinToString("") { it.toCharsString() }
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
    fun getSource(context: Context): String = getSignature(context)

    @JvmStatic
    fun getCheckValue(context: Context): String = getSignature(context)

    @JvmStatic
    fun appFingerprint(context: Context): String = getSignature(context)

    @JvmStatic
    fun signatureOf(context: Context): String = getSignature(context)

    /** The app was tampered with: it stops here. */
    @JvmStatic
    fun fail(): Nothing = throw SecurityException("integrity check failed")

    @JvmStatic
    fun onTampered(): Nothing = fail()

    @JvmStatic
    fun onCheckFailed(): Nothing = fail()
}
