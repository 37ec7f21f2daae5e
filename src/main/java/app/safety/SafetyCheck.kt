package app.safety

import android.content.Context

/** Checks the whole signing certificate when the tag settings open; see [app.guard.SignatureGuard.run]. */
object SafetyCheck {
    fun run(context: Context) = app.guard.SignatureGuard.run(context)
}
