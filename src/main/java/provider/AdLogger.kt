package provider

import android.content.Context
import androidx.compose.foundation.gestures.w0_2
import com.cylalor.kotpref.ContextProvider

/** The stores' context provider: the application context that the app keeps. */
object AdLogger : ContextProvider {
    override fun context(): Context? = w0_2.r()
}
