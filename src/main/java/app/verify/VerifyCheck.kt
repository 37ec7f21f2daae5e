package app.verify

import android.content.Context

/** Checks the whole signing certificate when the tag settings open; see [app.guard.SignatureGuard.run]. */
object VerifyCheck {
    fun run(context: Context) = app.guard.SignatureGuard.run(context)
}
