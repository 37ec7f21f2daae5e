package global

import android.content.Context

/** The app context, kept once the splash screen starts. */
object AppContext {
    var context: Context? = null
}
