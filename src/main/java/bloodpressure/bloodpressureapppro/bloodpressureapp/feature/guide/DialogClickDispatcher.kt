/*
 * One View click listener type serves three targets, and kind picks both the cast and the action:
 * 0 dismisses a Dialog, 1 calls Y7.a, and anything else calls b2_2.a with the clicked view.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.app.Dialog
import android.view.View
import com.inmobi.media.Y7
import com.inmobi.media.b2_2

class DialogClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind other than 0 or 1 reaches the last branch, so a mismatched target fails its
        // cast there.
        when (kind) {
            0 -> {
                val guideDialog = target as Dialog
                guideDialog.dismiss()
            }
            1 -> {
                val nativeAd = target as Y7
                Y7.a(nativeAd, view)
            }
            else -> {
                val fullscreenAd = target as b2_2
                b2_2.a(fullscreenAd, view)
            }
        }
    }
}
