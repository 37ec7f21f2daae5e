package lifecycle

import androidx.compose.runtime.Composer
import app.telemetry.AppHelper
import com.android.framework.compose.lifecycle.CustomLifecycleObserver

/** The compiled form of the screen-lifecycle helpers (CustomLifecyleExt.kt), as compiled composables call them. */
object CustomLifecyleExtKt {
    /** Remembers one [CustomLifecycleObserver] for the calling composable. */
    @JvmStatic
    fun rememberCustomLifecycleObserver(composer: Composer): CustomLifecycleObserver {
        var observer = composer.rememberedValue()
        if (observer === Composer.Empty) {
            observer = CustomLifecycleObserver()
            composer.updateRememberedValue(observer)
        }
        return observer as CustomLifecycleObserver
    }

    /** Hidden string: see [AppHelper.decodeString]. */
    @JvmStatic
    fun makeString(data: String, key: String): String = AppHelper.decodeString(data, key)
}
