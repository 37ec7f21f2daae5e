package guard

import verify.SignatureGuard

import android.app.Activity

/** The native integrity check of the blood-sugar screens; without its library the check fails. */
object BSRootJni {
    private val loaded: Boolean = try {
        System.loadLibrary("bsroot")
        true
    } catch (e: UnsatisfiedLinkError) {
        false
    }

    private external fun nativeVerify(activity: Activity): Boolean

    fun verify(activity: Activity) {
        if (!loaded || !nativeVerify(activity)) SignatureGuard.fail()
    }
}
