// Stand-in for Google Play's in-app review (not served): the review info and the manager. No review flow is
// shown; b() does nothing.
package u6

import android.app.Activity

// ReviewInfo
class c_2(val activity: Activity, val pendingIntent: Any?)

// ReviewManager; a holds the manager's settings (g: the review was asked for)
class a_2(val activity: Activity) {
    class Settings {
        @JvmField
        var g: Boolean = false
    }

    @JvmField
    val a = Settings()

    // launchReviewFlow
    fun b(activity: Activity, reviewInfo: c_2) {
    }
}
