package defaults

import android.content.Context
import androidx.compose.foundation.gestures.w0_2
import store.ContextProvider

/** The stores' default context provider: the application context that the app keeps. */
object DefaultContextProvider : ContextProvider {
    override fun getApplicationContext(): Context = w0_2.r()
}
