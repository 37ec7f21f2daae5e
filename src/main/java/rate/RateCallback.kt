package rate

import android.app.Activity
import app.settings3.GlobalPrefs
import app.telemetry.AppHelper
import com.android.framework.ui.FeedbackActivity
import com.android.framework.widget.RatingCallback

/** Rate prompt shown on leaving the main screen: a low rating opens feedback, a sent rating stops the prompt, cancel leaves. */
class RateCallback(private val activity: Activity, private val onExit: () -> Unit) : RatingCallback {
    override fun onShow() {
        FeedbackActivity.start(activity, AppHelper.decodeString("", ""))
    }

    override fun onComplete() {}

    override fun onRatingChanged(closeDialog: Boolean) {}

    override fun onSubmit() {
        GlobalPrefs.rateCount = -1
    }

    override fun onCancel() {
        onExit()
    }

    override fun onDismiss() {}
}
