/*
 * Suspends until the dialog view is laid out, then compares the window positions of the footer and
 * the content and cuts the dialog height by any excess over 50dp.
 */
package android.module.cholesterol.ui

import androidx.core.view.updateLayoutParams
import app.telemetry.AppHelper
import app.ui.util.ViewLayoutUtils

/**
 * Shrinks the dialog when the footer lies more than 50dp below the content.
 */
class DialogKeyboardOffsetJob(private val activity: AddCholesterolActivity) {
    suspend fun run() {
        // Window locations are only meaningful once layout is done.
        ViewLayoutUtils.awaitLayout(activity.getDialogView())
        val contentLoc = IntArray(2)
        activity.getBinding2().content.getLocationInWindow(contentLoc)
        val footerLoc = IntArray(2)
        activity.getBinding2().footer.getLocationInWindow(footerLoc)
        // At density 1, with content y at 100 and footer y at 180, footerBottom is 180 - 97 = 83,
        // so the height shrinks by 33.
        val footerBottom = footerLoc.last() - (contentLoc.last() - AppHelper.dpToPx(3))
        if (footerBottom > AppHelper.dpToPx(50)) {
            activity.getDialogView().updateLayoutParams {
                height = activity.getDialogView().height - (footerBottom - AppHelper.dpToPx(50))
            }
        }
    }
}
