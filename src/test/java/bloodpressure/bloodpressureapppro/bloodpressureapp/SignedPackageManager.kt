package bloodpressure.bloodpressureapppro.bloodpressureapp

import android.content.pm.PackageInfo
import android.content.pm.Signature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * Test environment: an installed app's package always carries its signing certificate, but Robolectric gives none,
 * so the package info gets one (App.onCreate reads it). Registered in robolectric.properties.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class SignedPackageManager : ShadowApplicationPackageManager() {

    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? =
        super.getPackageInfo(packageName, flags)?.apply {
            if (signatures == null) signatures = arrayOf(Signature("30820122"))
        }
}
