/*
 * Builds a language-guide dialog once, in the constructor, and shows it on request with texts
 * resolved for the current app locale. Init inflates the layout and looks up every required view,
 * throwing a NullPointerException that names any missing one. It then creates the Dialog, wires OK
 * to dismiss it and attaches a listener that records the dismissal. showGuideDialog sets a stored
 * shown flag, fills every text through getLocalizedString, shows the dialog, sizes and shifts its
 * window and hides the activity's system bars. An exception in any of its three stages is printed
 * and ends the call early.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import databinding.DialogGuideLanguageGuideBinding
import insets.InsetsControllerHelper
import java.util.Locale
import locale.AppLocale
import logging.Logger2
import prefs.AppPreferences
import app.support.ActivityLauncher
import systembars.WindowUtils
import app.telemetry.AppHelper
import views.ViewFinder

class GuideDialog(private val context: Context) {

    /**
     * Holds the five views found in init, and showGuideDialog writes its texts through it.
     */
    private val binding: DialogGuideLanguageGuideBinding
    /**
     * Created once in init and reused by each showGuideDialog call.
     */
    private val dialog: Dialog

    init {
        val root = LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_guide_language_guide, null as ViewGroup?, false)

        // A missing view throws from the constructor, so a GuideDialog never exists with an
        // incomplete binding.
        val btnOk      = ViewFinder.findChild(root, R.id.btnOk) as TextView? ?: throw missingView(root, R.id.btnOk)
        val tvStep1    = ViewFinder.findChild(root, R.id.tv_step_1) as TextView? ?: throw missingView(root, R.id.tv_step_1)
        val tvStep2    = ViewFinder.findChild(root, R.id.tv_step_2) as TextView? ?: throw missingView(root, R.id.tv_step_2)
        val tvStep3    = ViewFinder.findChild(root, R.id.tv_step_3) as TextView? ?: throw missingView(root, R.id.tv_step_3)
        val tvTitle    = ViewFinder.findChild(root, R.id.tv_title) as TextView? ?: throw missingView(root, R.id.tv_title)

        // root is cast to LinearLayout, so the layout's root element must be one.
        this.binding = DialogGuideLanguageGuideBinding(
            root as LinearLayout,
            btnOk,
            tvStep1,
            tvStep2,
            tvStep3,
            tvTitle
        )

        AppHelper.decodeString("", "")

        val dlg = Dialog(context, R.style.ScreenLightDialog)
        // The listener gets this same dialog so it can read its context when recording the
        // dismissal.
        dlg.setOnDismissListener(GuideDialogDismissListener(dlg))
        dlg.setContentView(root)

        // Kind 0 makes the dispatcher dismiss this dialog.
        btnOk.setOnClickListener(DialogClickDispatcher(dlg, 0))

        val appName = dlg.context.getString(2131952387)
        // Step 2 gets the appName string as its format argument here, and showGuideDialog rewrites
        // it for the chosen locale.
        tvStep2.setText(dlg.context.getString(2131951690, appName))

        this.dialog = dlg
    }

    // Error for a required view that the layout lacks
    private fun missingView(root: View, id: Int): NullPointerException {
        // The full resource name of the id goes into the message so the failing view can be
        // identified.
        val resourceName = root.resources.getResourceName(id)
        return NullPointerException(AppHelper.decodeString("", "") + resourceName)
    }

    /**
     * Copies the current configuration with the locale replaced, then reads the string from a
     * context built on that copy. The result follows the given locale while the app's own
     * resources stay unchanged. formatArg is always passed as one format argument, and strings
     * without a specifier ignore it.
     */
    fun getLocalizedString(
        context: Context,
        resId: Int,
        locale: Locale = AppLocale.current,
        formatArg: String? = null
    ): String {
        val config = Configuration(context.resources.configuration).apply {
            setLocale(locale)
        }
        val localizedContext = context.createConfigurationContext(config)
        val resources = localizedContext.resources
        return resources.getString(resId, formatArg)
    }

    /**
     * Looks up a dimension by name, type and package at runtime and returns its pixel size. The
     * result is 0 when getIdentifier finds nothing and returns 0, or when any step throws.
     */
    fun statusBarHeight(): Int {
        var result = 0
        try {
            val resourceName  = AppHelper.decodeString("", "")
            val resourceType  = AppHelper.decodeString("", "")
            val packageName   = AppHelper.decodeString("", "")
            val id = context.resources.getIdentifier(resourceName, resourceType, packageName)
            if (id > 0) result = context.resources.getDimensionPixelSize(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun showGuideDialog(activity: Activity) {
        val prefs  = binding
        // If reading the stored flag fails, the call ends before any text is set or the dialog is
        // shown.
        val flag = try {
            AppPreferences.guideLanguageDialogShown
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            // The first display is logged only once
            if (!flag) {
                // The flag is written before the call below, so if that call throws, the flag
                // stays set and the catch returns without showing the dialog.
                AppPreferences.guideLanguageDialogShown = true
                androidx.compose.foundation.gestures.a_2.p(context, AppHelper.decodeString("", ""))
            }

            // Each call re-reads every text for AppLocale.current, because the default argument is
            // evaluated on every call.
            val appName = getLocalizedString(context, 2131952387)
            val title   = getLocalizedString(context, 2131952408)
            prefs.tvTitle.setText(title)
            val step1   = getLocalizedString(context, 2131952335)
            prefs.tvStep1.setText(step1)
            val step2   = getLocalizedString(context, 2131951690, formatArg = appName)
            prefs.tvStep2.setText(step2)
            val step3   = getLocalizedString(context, 2131952087)
            prefs.tvStep3.setText(step3)
            val okLabel = getLocalizedString(context, 2131951994)
            prefs.btnOk.setText(okLabel)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            dialog.show()

            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                // FLAG_LAYOUT_NO_LIMITS lets the window extend outside the screen bounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                val statusBarH = statusBarHeight()
                val lp = window.attributes
                val screenWidth = ActivityLauncher.getScreenWidth(window.context)
                val margin = window.context.resources.getDimensionPixelSize(R.dimen.dp_20)
                // Example: a screen 1080 px wide with a dp_20 value of 60 px gives a dialog 1020
                // px wide.
                lp.width  = screenWidth - margin
                // With Gravity.CENTER, y is an offset from the centre. A 63 px status bar turns y
                // = 0 into -63, which moves the dialog up.
                lp.y      = lp.y - statusBarH
                window.attributes = lp

                try {
                    // On API 30 and later the insets controller hides the navigation bars. Older
                    // versions fall back to the deprecated systemUiVisibility flags for sticky
                    // immersive fullscreen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowUtils.applyFullscreen(activity.window)
                        val controller = activity.window.insetsController
                        if (controller != null) {
                            controller.hide(WindowInsets.Type.navigationBars())
                            InsetsControllerHelper.applyBehavior(controller)
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        activity.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    }
                } catch (t: Throwable) {
                    // Failures while hiding the bars are only logged, so the dialog already shown
                    // stays up.
                    Logger2.log(t)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }
}
