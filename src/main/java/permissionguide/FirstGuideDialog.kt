/*
 * Concrete guide dialog whose onStart rebuilds the shared eventPrefix from a base string plus one
 * suffix per visible row. onStart also registers a listener that runs dismissCallback when the
 * dialog is dismissed. show widens the window to the screen width.
 */
package permissionguide

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.support.ActivityLauncher
import app.telemetry.AppHelper

class FirstGuideDialog(activity: AppCompatActivity) : BasePermissionDialog(activity) {

    var dismissCallback: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        val prefixx = AppHelper.decodeString("", "")
        AppHelper.decodeString("", "")
        // Reset on every start so suffixes from an earlier showing do not pile up.
        eventPrefix = prefixx
        if (protectAppRow.visibility == View.VISIBLE) {
            eventPrefix += AppHelper.decodeString("", "")
        }
        if (autoStartRow.visibility == View.VISIBLE) {
            eventPrefix += AppHelper.decodeString("", "")
        }
        setOnDismissListener(DialogDismissListener(this))
    }

    override fun show() {
        super.show()
        val w = ActivityLauncher.screenWidth(context)
        // Runs after super.show, which has already called onStart and its WRAP_CONTENT layout, so
        // this width replaces it.
        if (window != null) {
            val layoutParams = window?.attributes
            val w2 = window
            layoutParams?.width = w
            w2?.setAttributes(layoutParams)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


}
