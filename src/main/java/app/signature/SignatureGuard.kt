package app.signature

import android.content.Context
import kotlin.random.Random

/** A signing check of the screens; see [app.guard.SignatureGuard]. */
object SignatureGuard {
    val random: Random = app.guard.SignatureGuard.random

    fun fingerprint(context: Context): String = app.guard.SignatureGuard.signatureString(context)

    fun fail(): Nothing = app.guard.SignatureGuard.fail()
}
