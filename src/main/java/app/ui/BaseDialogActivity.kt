/*
 * Base for screens shown as a bottom dialog: on start the background fades to a dim black while
 * the content slides up from below the screen, and back presses run the reverse animation before
 * the activity really finishes. closeState orders the closing: a first press at 0 moves it to 1
 * and starts the hide animations, presses at 1 are ignored, and DialogHideListener sets 2 and
 * presses back again so the normal back handling runs.
 */
package app.ui

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.q_2
import app.base.BaseActivity
import app.compat.WindowAttributesHelper
import app.support.ActivityLauncher
import app.support.bindViewLazy
import app.view.util.setOnClick
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bmi.ui.AddBmiDataActivity

abstract class BaseDialogActivity : BaseActivity() {

    val dialogContainer: ViewGroup by bindViewLazy(R.id.dialog_container)
    private val dialogContent: ViewGroup by bindViewLazy(R.id.dialog_content)
    private val dialogOutside: View by bindViewLazy(R.id.dialog_outside)

    // 0: shown, 1: closing animation running, 2: closing animation finished
    var closeState = 0

    override fun restoreState(savedInstanceState: Bundle?) {
        val lp = window.attributes
        // Only the fullscreen bit is cleared; other window flags are kept.
        lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = lp
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                val lp = window.attributes
                WindowAttributesHelper.update(lp)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.attributes = lp
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        q_2.O0(false, this)
        // Both animations take 300 ms; the content starts one screen height down, just below the
        // bottom edge, and slides to its laid-out position.
        val dimAnimator = ValueAnimator.ofInt(0, 180)
        dimAnimator.setDuration(300L)
        dimAnimator.addUpdateListener(DialogAnimatorUpdater(this, 0))
        dimAnimator.start()
        dialogContent.setY(ActivityLauncher.getScreenHeight(this).toFloat())
        dialogContent.setVisibility(View.VISIBLE)
        dialogContent.animate().translationY(0f).setDuration(300L).setListener(DialogShowListener(this)).start()
        // Outside taps run the same animated close as back.
        if (shouldCloseOnOutside()) {
            setOnClick(dialogOutside) { onBackPressed() }
        }
        onDialogShown()
    }

    override fun onBackPressed() {
        if (closeState == 2) {
            super.onBackPressed()
        } else if (closeState == 0) {
            closeState = 1
            val dimAnimator = ValueAnimator.ofInt(180, 0)
            dimAnimator.setDuration(300L)
            dimAnimator.addUpdateListener(AnimatorUpdateHandler(this, 0))
            dimAnimator.start()
            dialogContent.animate()
                .translationY(ActivityLauncher.getScreenHeight(this).toFloat())
                .setDuration(300L)
                .setListener(DialogHideListener(this))
                .start()
        }
    }

    open fun shouldCloseOnOutside(): Boolean = this !is AddBmiDataActivity

    open fun onDialogShown() {}

    fun getDialogContent2(): ViewGroup = dialogContent
}
