/*
 * Shows the step screen: a Compose view when steps are unlocked, or an empty layout when they are
 * not. initViews picks one of these states from GlobalPrefs.hasStepUnlock. When steps are
 * unlocked, it shows the content, requests a runtime permission on Android Q and above, and starts
 * the counter service. checkPermission, onRequestPermissionsResult and onResume each send a
 * granted permission to viewModel.unlockStep, whose callback runs showContent. The view binding is
 * built lazily, looking up every required child view and throwing if any is missing.
 */
package com.android.module.pedometer.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.q_2
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.appcompat.widget.PopupMenu
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import ads2.OpenAdManager
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.pedometer.chart.ChartAdapter
import app.view.util.setOnClickWithTrigger
import com.airbnb.lottie.LottieAnimationView
import launcher.ActivityLauncherHolder
import databinding.ActivityStepComposeBinding
import app.util.DeviceCheck
import dialog.PermissionRationaleDialog
import dialog.PermissionSettingsDialog
import androidx.appcompat.view.SupportMenuInflater as CompatMenuInflater
import listener.GuideResultListener
import logging.Logger2
import menu.MenuItemClickListener
import app.pedometer.PedometerController
import app.notification.PermissionUtils
import app.permission.PermissionGuideManager
import app.settings3.GlobalPrefs
import app.theme.ScaleByDensityStep
import androidx.viewbinding.ViewBindings

class StepActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_step_compose
    }

    val viewModel: StepViewModel by viewModels()

    companion object {

        // Uses request code 222, so the calling activity must match 222 in its result handler to
        // react when this screen closes.
        fun start(from: Activity) {
            from.startActivityForResult(
                Intent(
                    from,
                    StepActivity::class.java
                ), 222
            )
        }
    }

    override fun initViews() {
        // The locked branch only hides the Compose view and the more button and shows the empty
        // layout. It requests no permission and starts no service.
        if (GlobalPrefs.hasStepUnlock) {
            showContent()
            // Passing false lets a missing permission trigger the system request dialog instead of
            // only being checked.
            checkPermission(false)
            PedometerController.startCounterServiceWithAction(this, null)
        } else {
            binding.composeView.visibility = View.GONE
            binding.ivMore.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE

        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Initialize Compose View
        binding.composeView.setContent {
            ScaleByDensityStep {
                StepScreenComposable(this@StepActivity)
            }
        }

        OpenAdManager.showOpenAd(this, ij.a_2.k("", ""), null)
    }



    override fun initParams() {
        q_2.O0(false, this)
        q_2.F0(binding.root, false)
        binding.ivBack.setOnClickWithTrigger {
            onBackPressed()
        }
        // On tablets the animation is enlarged to 225 by 135 dp, converted to pixels. The params
        // object is changed and then assigned back so the view lays itself out again.
        if (DeviceCheck.isTablet()) {
            val lp = binding.lottieView.layoutParams as ViewGroup.LayoutParams
            lp.width = ij.a_2.roundDpToPx(225)
            lp.height = ij.a_2.roundDpToPx(135)
            binding.lottieView.layoutParams = lp
        }
        // Each tap builds a new PopupMenu from R.menu.step_menu and sends item clicks to
        // MenuItemClickListener, which holds this activity.
        binding.ivMore.setOnClickWithTrigger { view ->
            val dropdownMenu = PopupMenu(this, view)

            val menuInflater = CompatMenuInflater(this)
            menuInflater.inflate(R.menu.step_menu, dropdownMenu.menu)
            dropdownMenu.setOnMenuItemClickListener(MenuItemClickListener(this))

            dropdownMenu.show()

        }
    }



    /**
     * Each required child is looked up by id, and a missing one throws a NullPointerException
     * whose message ends with the resource name. A layout lacking any of these ids therefore fails
     * on the first access to binding.
     */
    val binding by viewBindingActivity<ActivityStepComposeBinding> { activity: ComponentActivity ->
        val rootView: View = androidx.compose.animation.a_2.d("", "", activity, activity)
        val btnUnlockId = R.id.btn_unlock
        val btnUnlock = ViewBindings.findChildViewById<View>(rootView, btnUnlockId) as LinearLayout?
                ?: throw NullPointerException(
                    ij.a_2.k("", "") + rootView.resources.getResourceName(
                        btnUnlockId
                    )
                )
        val composeViewId = R.id.compose_view
        val composeId = ViewBindings.findChildViewById<View>(rootView, composeViewId) as ComposeView?
                ?: throw NullPointerException(
                    ij.a_2.k("", "") + rootView.resources.getResourceName(
                        composeViewId
                    )
                )

        val emptyLayoutId = R.id.empty_layout
        val emptyLayout = ViewBindings.findChildViewById<View>(rootView, emptyLayoutId) as LinearLayout?
                ?: throw NullPointerException(
                    ij.a_2.k("", "") + rootView.resources.getResourceName(
                        emptyLayoutId
                    )
                )
        val ivBackId = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<View>(rootView, ivBackId) as ImageView?
                ?: throw NullPointerException(
                    ij.a_2.k("", "") + rootView.resources.getResourceName(
                        ivBackId
                    )
                )
        val ivMoreId = R.id.iv_more
        val ivMore = ViewBindings.findChildViewById<View>(rootView, ivMoreId) as ImageView?
                ?: throw NullPointerException(
                    ij.a_2.k("", "") + rootView.resources.getResourceName(
                        ivMoreId
                    )
                )
        val lottieViewId = R.id.lottieView
        val lottieView = ViewBindings.findChildViewById<View>(rootView, lottieViewId) as LottieAnimationView?
                ?: throw NullPointerException(
                    ij.a_2.k("", "") + rootView.resources.getResourceName(
                        lottieViewId
                    )
                )
        val tvNoDataId = R.id.tv_no_data
        val tvNoData = ViewBindings.findChildViewById<View>(rootView, tvNoDataId) as TextView?
                ?: throw NullPointerException(
                    ij.a_2.k("", "") + rootView.resources.getResourceName(
                        tvNoDataId
                    )
                )
        // The title view is required in the layout but not kept in the binding
        val tvTitleId = R.id.tv_title
        ViewBindings.findChildViewById<View>(rootView, tvTitleId) as TextView?
                ?: throw NullPointerException(
                    ij.a_2.k("", "") + rootView.resources.getResourceName(
                        tvTitleId
                    )
                )
        // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
        ActivityStepComposeBinding(
            rootView as ConstraintLayout,
            btnUnlock,
            composeId,
            emptyLayout,
            ivBack,
            ivMore,
            lottieView,
            tvNoData
        )
    }

    /**
     * This property holds a Lazy, not the adapter itself, so callers read adapter.value; the
     * adapter is created on that first read, starting with an empty list.
     */
    val adapter = lazy { ChartAdapter(this, ArrayList()) }

    /**
     * Below Q, unlockStep runs at once. On Q and above, it runs only if the permission is granted;
     * otherwise the method returns, asking with code 1001 unless onlyCheck is true. For example,
     * onResume passes true, so a denied permission only skips unlocking and never prompts again.
     */
    fun checkPermission(onlyCheck: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ActivityLauncherHolder.checkSelfPermission(this, ij.a_2.k("", "")) != PackageManager.PERMISSION_GRANTED) {
                if (!onlyCheck) {
                    requestPermissions(arrayOf(ij.a_2.k("", "")), 1001)
                }
                return
            } else {
                viewModel.unlockStep(this) {
                    showContent()
                }
            }
        } else {
            viewModel.unlockStep(this) {
                showContent()
            }
        }
    }

    /**
     * Visibility changes first. The guide is then considered only when the permission is granted,
     * or the device is below Q, and shouldShowGuide is true.
     */
    fun showContent() {
        binding.composeView.visibility = View.VISIBLE
        binding.ivMore.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ActivityLauncherHolder.checkSelfPermission(this, ij.a_2.k("", "")) == PackageManager.PERMISSION_GRANTED
        ) {
            val guideManager = PermissionGuideManager.getInstance()
            if (guideManager.shouldShowGuide()) {
                // The guide is shown only once
                if (!GlobalPrefs.permissionGuideShown) {
                    // The flag is saved before showGuide is called, so the guide is not offered
                    // again even if showing it does not complete.
                    GlobalPrefs.permissionGuideShown = true
                    guideManager.showGuide(this, GuideResultListener(this))
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only code 1001 is handled here. Index 0 alone is checked because checkPermission
        // requests a single permission.
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger2.d(ij.a_2.k("", ""))
                viewModel.unlockStep(this) {
                    showContent()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // If no rationale should be shown, the user is sent toward app settings through
                // the settings dialog. Otherwise a rationale dialog is shown. Below Q a denial
                // shows neither dialog.
                if (!PermissionUtils.shouldShowRationale(this, ij.a_2.k("", ""))) {
                    val settingsDialog = PermissionSettingsDialog(this)
                    settingsDialog.listener = AppSettingsListener(this)
                    settingsDialog.show()
                } else {
                    val rationaleDialog = PermissionRationaleDialog(this)
                    rationaleDialog.listener = DisableStepListener(this)
                    rationaleDialog.show()
                }
            }
        }
        // Super is called for every request code, including 1001.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Checks again without prompting, so a permission granted from system settings unlocks the
        // screen when the user returns.
        checkPermission(true)
        // The more button is shown only when the guide should still be offered and the Compose
        // view is visible. In the locked state the Compose view is GONE, so the button stays
        // hidden.
        binding.ivMore.visibility =
            if (PermissionGuideManager.getInstance().shouldShowGuide() &&
                binding.composeView.visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE
    }

}
