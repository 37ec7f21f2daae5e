// Stand-in for FirebaseApp as the app's build names it. The app ships no Firebase options, so, as with the real SDK
// in that case, initialize sets up nothing and the default app is never there.
package sd

import android.content.Context

class ServiceApp private constructor() {
    companion object {
        @JvmStatic
        fun getDefault(): ServiceApp =
            throw IllegalStateException("Default FirebaseApp is not initialized in this process.")

        @JvmStatic
        fun initialize(context: Context): ServiceApp? = null
    }
}
