/*
 * Supplies one app-wide Context, resolved on first request. On API 24 and above it switches to
 * device-protected storage, which stays readable before the user unlocks the device.
 */
package app.pedometer

import android.content.Context
import android.os.Build
import appcontext.AppContextHolder as AppContextProvider

object AppContextHolder {
    private val appContext: Lazy<Context> = lazy {
        val context = AppContextProvider.getContext()
        // Use device-protected storage where the platform offers it
        if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()) {
            context.createDeviceProtectedStorageContext()
        } else {
            context
        }
    }

    fun getAppContext(): Context = appContext.value
}
