package security

import android.content.Context
import app.telemetry.AppHelper
import verify.SignatureGuard

/**
 * Whole-signature check run when a screen starts: the signature must equal the expected value,
 * which is a hidden string; otherwise [SignatureGuard.fail].
 */
object SecurityCheck {

    @JvmStatic
    fun verify(context: Context) {
        try {
            if (SignatureGuard.getSignature(context) != AppHelper.decodeString("", "")) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
    }

    @JvmStatic
    fun check(context: Context) = verify(context)
}
