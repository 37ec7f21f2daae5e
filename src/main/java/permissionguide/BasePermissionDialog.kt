/*
 * Builds a bottom-anchored dialog with two permission rows, protect-app and auto-start, each
 * showing a check mark 100 ms after it is clicked. Row, confirm and cancel clicks all go through
 * onViewClick, which keeps only the first click's event string in lastEvent. While the activity is
 * resumed, a coroutine checks rowHelper's pending keys. Once they are empty, it shows a finished
 * confirm button and dismisses, and dismiss cancels that coroutine. onStop joins eventPrefix,
 * lastEvent and the checked visible rows into one string passed to i_2.D.
 */
package permissionguide

import android.graphics.Paint
import android.os.PowerManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.i_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.PermissionGuideAlertDialog
import app.prefs.AppPrefs
import app.telemetry.AppHelper
import app.ui.util.ViewLayoutUtils
import app.util.DeviceCheck
import app.view.util.setOnClickWithTrigger
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BasePermissionDialog(activity: AppCompatActivity) : PermissionGuideAlertDialog(activity, R.style.PopUpDialog) {

    companion object {
        /**
         * Shared by every instance through the companion. FirstGuideDialog.onStart rebuilds it,
         * and onStop puts it before the underscore in the reported string.
         */
        var eventPrefix = ""
    }

    var protectAppChecked = false
    var autoStartChecked = false

    /**
     * Set just before the confirm button calls performClick on a row, so that synthetic row click
     * clears it and returns without touching lastEvent.
     */
    var ignoreNextClick = false
    var firstEvent = true
    var lastEvent = ""

    var guideEnabled = false
    var initJob: Job? = null

    lateinit var confirmButton: TextView

    /**
     * Looked up without a non-null assertion, so a missing view leaves it null and onStart skips
     * hiding it.
     */
    var topSpace: Space? = null

    init {
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_first_guide, null)
            .also { confirmButton = it.findViewById<TextView>(R.id.tv_confirm_button)!! }
            .also { confirmButton.setOnClickListener { view -> onViewClick(view) } }
            .also {
                it.findViewById<View>(R.id.tv_cancel_button)!!.setOnClickListener { view ->
                    onViewClick(view)
                    // onViewClick records the cancel event before dismiss leads to onStop, which
                    // reports lastEvent.
                    dismiss()
                }
            }
            .also {
                protectAppRow = it.findViewById<View>(R.id.tr_row_1)!!
                protectAppIcon = protectAppRow.findViewById<ImageView>(R.id.iv_protect_app)!!
                protectAppCheck = it.findViewById<ImageView>(R.id.iv_protect_app_check)!!
                val protectAppName = protectAppRow.findViewById<TextView>(R.id.tv_protect_app)
            }
            .also {
                autoStartRow = it.findViewById<View>(R.id.tr_row_2)!!
                topSpace = autoStartRow.findViewById(R.id.topSpace)
                autoStartIcon = autoStartRow.findViewById<ImageView>(R.id.iv_auto_start)!!
                autoStartCheck = it.findViewById<ImageView>(R.id.iv_auto_start_check)!!
                val autoStartName = autoStartRow.findViewById<TextView>(R.id.tv_auto_start)
            }
            .also { root -> root.findViewById<TextView>(R.id.recheckTipTv)?.also { it.text = activity.getString(2131952484, activity.getString(2131952367)) } }
        guideEnabled = AppPrefs.instance.firstGuide
        // Construction requires the instance to be a FirstGuideDialog; for any other subclass this
        // cast throws ClassCastException.
        val firstGuideDialog = this as FirstGuideDialog
        v.findViewById<TextView>(R.id.subTitle)!!.text = activity.getString(2131952307, activity.getString(R.string.app_name))
        v.findViewById<TextView>(R.id.tv_expalan_why)!!.setOnClickWithTrigger {
            val explainDialog = GuideExplainDialog(activity)
            val confirmListener = ExplainConfirmListener(firstGuideDialog)
            explainDialog.show()
            // Assigning after show is enough, since the listener is read only when the explain
            // dialog's confirm button is tapped.
            explainDialog.confirmListener = confirmListener
        }
        // On devices picked by DeviceCheck, sets the confirm button's top margin to 30 dp and the
        // check layout's top margin to 25 dp.
        if (DeviceCheck.needsMarginAdjust()) {
            v.findViewById<View>(R.id.tv_confirm_button)?.run { ViewLayoutUtils.updateMarginParams(this, ButtonMarginSetter) }
            v.findViewById<View>(R.id.check_layout)?.run { ViewLayoutUtils.updateMarginParams(this, CheckLayoutMarginSetter) }
        }
        v.findViewById<TextView>(R.id.tv_expalan_why)!!.also {
            it.paint.isAntiAlias = true
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        setView(v)


        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // once every pending permission is granted, show the finished state and close
        initJob =
            activity.lifecycleScope.launch {
                // The block starts each time the activity reaches RESUMED and is cancelled when it
                // leaves that state, which also aborts the pending delays.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Runs only when rowHelper is non-null and its pending keys are empty.
                    // Otherwise this resume does nothing and the next resume checks again.
                    rowHelper?.pendingKeys?.takeIf { it.isEmpty() }?.let {
                        delay(200)
                        confirmButton.setBackgroundResource(R.drawable.bg_btn_theme_color_ripple)
                        confirmButton.setText(2131951937)
                        delay(300)
                        this@BasePermissionDialog.dismiss()
                    }
                }
            }
    }

    /**
     * Cancelling initJob stops the resume watcher, so it cannot act on a dismissed dialog on later
     * resumes.
     */
    final override fun dismiss() {
        super.dismiss()

        initJob?.cancel()
    }

    final override fun onPermissionGranted() {
        protectAppChecked = true
        protectAppCheck.setImageResource(R.drawable.ic_step_permission_yes)
    }

    final override fun onViewClick(view: View) {
        val id = view.id
        val clickEvent =
            when (id) {
                R.id.tr_row_1 -> {
                    // The flag is set at once, but the check image follows 100 ms later through
                    // onPermissionGranted.
                    protectAppChecked = true
                    protectAppRow.postDelayed({
                        onPermissionGranted()
                    }, 100)
                    // A real click yields its event string. A synthetic click from the confirm
                    // button clears the flag and returns before the first-event bookkeeping.
                    if (!ignoreNextClick) AppHelper.decodeString("", "") else {
                        ignoreNextClick = false
                        return
                    }
                }
                R.id.tr_row_2 -> {
                    autoStartChecked = true
                    autoStartRow.postDelayed({
                        autoStartCheck.setImageResource(R.drawable.ic_step_permission_yes)
                    }, 100)
                    if (!ignoreNextClick) AppHelper.decodeString("", "") else {
                        ignoreNextClick = false
                        return
                    }
                }
                // Taps the first visible, unchecked row, protect-app before auto-start. Failing
                // both, a visible protect-app row, which must then be checked, is tapped again
                // only if PowerManager reports the app ignores battery optimizations; a null
                // service counts as false. Example: with both rows visible and unchecked, the
                // first tap checks protect-app and the second checks auto-start.
                R.id.tv_confirm_button -> {
                    // 若列表還在，就幫按到下一個
                    if (0 == protectAppRow.visibility && !protectAppChecked) {
                        ignoreNextClick = true
                        protectAppRow.performClick()
                    } else if (0 == autoStartRow.visibility && !autoStartChecked) {
                        ignoreNextClick = true
                        autoStartRow.performClick()
                    } else if ((0 == protectAppRow.visibility) && context.getSystemService(AppHelper.decodeString("", "")).let {
                            if (it == null) false
                            else (it as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
                        }) {
                        ignoreNextClick = true
                        protectAppRow.performClick()
                    }
                    AppHelper.decodeString("", "")
                }
                R.id.tv_cancel_button -> {
                    val ev = AppHelper.decodeString("", "")
                    ev

                }
                else -> ""
            }

        // Only the first click ever fills lastEvent. An empty event from an unknown id still
        // counts as that first click.
        if (firstEvent) {
            lastEvent = clickEvent
            firstEvent = false
        }
    }

    override fun onStart() {
        super.onStart()

        // Wraps content, anchors to the bottom and uses the no_color background;
        // FirstGuideDialog.show later widens it to the screen.
        window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ContextCompat.getDrawable(this@BasePermissionDialog.context, R.color.no_color))
        }

        if (View.VISIBLE != autoStartRow.visibility) topSpace?.visibility = View.GONE
        if (guideEnabled) {
            throw NullPointerException()
        }
    }

    final override fun onStop() {
        super.onStop()

        // Builds the report from a base string, then a separator and lastEvent if one was
        // recorded, then one marker per row that is both visible and checked.
        val builder = StringBuilder(AppHelper.decodeString("", ""))
        if (lastEvent.isNotEmpty()) builder
                .append(AppHelper.decodeString("", ""))
                .append(lastEvent)
        if (View.VISIBLE == protectAppRow.visibility && protectAppChecked) {
            builder.append(AppHelper.decodeString("", ""))
        }
        if (View.VISIBLE == autoStartRow.visibility && autoStartChecked) {
            builder.append(AppHelper.decodeString("", ""))
        }
        i_2.D(context, AppHelper.decodeString("", ""), AppHelper.decodeString("", ""), "$eventPrefix" + "_" + "$builder")

    }


    /** Shows the check marks of the rows already granted. */
    fun refresh() {
        // Only sets check marks; a row whose flag is false keeps its current image.
        if (protectAppChecked) protectAppCheck.setImageResource(R.drawable.ic_step_permission_yes)
        if (autoStartChecked) autoStartCheck.setImageResource(R.drawable.ic_step_permission_yes)
    }
}
