/*
 * Routes a dialog button click by kind: kind 0 finishes a SplashActivity, and any other kind hands
 * the dialog and button index to NativeAdPresenter.a.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.content.DialogInterface
import com.vungle.ads.internal.presenter.NativeAdPresenter

class DialogButtonDispatcher(private val target: Any, private val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (kind) {
            // The cast must match kind, so a target of the wrong type throws ClassCastException
            // here.
            0 -> { val activity = target as SplashActivity; activity.finish() }
            else -> { val n = target as NativeAdPresenter; NativeAdPresenter.a(n, dialogInterface, which) }
        }
    }
}
