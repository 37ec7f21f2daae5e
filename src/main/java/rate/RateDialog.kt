/*
 * Shows a five-star AlertDialog and passes the user's choice to a RatingCallback. The positive
 * button sends a whole-star rating to onSubmit, then opens the store page for 4 or more stars or
 * calls onShow for fewer, then calls onComplete. Cancel goes to onCancel, and any close goes to
 * onDismiss. Set the Config fields before calling showRate.
 */
package rate

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import app.settings3.GlobalPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.RatingCallback

/**
 * Five-star rate dialog. Four or five stars open the app's store page, fewer ask for feedback.
 * [Config.enabled] shows it even after the user has already rated; [Config.overlayBackground] dims the screen behind.
 */
class RateDialog(@Suppress("UNUSED_PARAMETER") activity: Activity) {

    class Config {
        var enabled = false
        var overlayBackground = false
    }

    val config = Config()

    fun showRate(activity: Activity, callback: RatingCallback) {
        // The dialog is skipped only when it is not forced and rateCount is negative. For example,
        // rateCount -1 with enabled false shows nothing.
        if (!config.enabled && GlobalPrefs.rateCount < 0) return
        val ratingBar = RatingBar(activity).apply {
            numStars = 5
            // With a step of 1 the rating is a whole number from 0 to 5, so toInt below loses
            // nothing.
            stepSize = 1f
            setOnRatingBarChangeListener { _, _, fromUser -> if (fromUser) callback.onRatingChanged(false) }
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.rate_us_title)
            .setView(ratingBar)
            .setPositiveButton(R.string.rate_us) { _, _ ->
                val stars = ratingBar.rating.toInt()
                // With no star chosen, no callback runs here, though the AlertDialog still closes
                // and onDismiss fires.
                if (stars == 0) return@setPositiveButton
                callback.onSubmit()
                if (stars >= 4) {
                    openStore(activity)
                } else {
                    callback.onShow()
                }
                callback.onComplete()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> callback.onCancel() }
            .setOnDismissListener { callback.onDismiss() }
            .create()
        dialog.show()
        // Dimming is cleared only after show, and only when the dialog has a window.
        if (!config.overlayBackground) {
            dialog.window?.setDimAmount(0f)
        }
    }

    private fun openStore(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
