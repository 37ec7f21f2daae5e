/*
 * Shows a menu of BMI actions as a Compose card list inside a view-binding layout, with the ad
 * container supplied to the base activity. initListeners builds the cards. Each card's click
 * lambda opens one of these: a history, trends or statistics helper, the alarm screen, a CSV
 * export, or the add-data flow. The add-data flow reports back through addDataLauncher, which
 * shows a SuccessPop and keeps it in successPop until the popup's callback clears it. Setup also
 * asks the view model to reload data across the full stored time range.
 */
package com.android.module.bmi.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.q_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import app.ui.BaseAdActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.AlarmActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.guide.GuideResultDialog
import com.android.framework.widget.SuccessPop
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout
import ui.binding.ComposeContainerBinding
import app.telemetry.AppHelper
import navbar.NavigationBarHelper
import app.settings2.BodyInfoPrefs
import app.theme.MenuCardItem
import app.theme.ScaleByDensityStep
import app.theme.ItemList
import ui.StatusBarHelper
import app.view.util.setOnClickWithTrigger

class BmiNavActivity : BaseAdActivity() {

    private val binding: ComposeContainerBinding by viewBindingActivity(ComposeContainerBinding::bind)
    val viewModel: MainViewModel by viewModels()
    var successPop: SuccessPop? = null

    /**
     * Both launchers are registered as fields during construction, because activity result
     * registration has to happen before the activity reaches STARTED.
     */
    val homeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher(this, 0)
    )

    private val addDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("success", false) == true) {
            // The dismiss callback nulls the field, so successPop only refers to a popup that is
            // still showing.
            successPop = SuccessPop.show(binding.rootLayout, getString(R.string.saved)) { successPop = null }
        }
    }

    companion object Launcher {
        fun launch(activity: Activity) {
            // The caller receives this screen's result in its own onActivityResult under request
            // code 222.
            activity.startActivityForResult(Intent(activity, BmiNavActivity::class.java), 222)
        }
    }

    override fun initListeners() {
        super.initListeners()
        StatusBarHelper.setup(this)
        NavigationBarHelper.setup(this)

        // Cards appear in the order they are added below.
        val menuItems = mutableListOf<MenuCardItem>()

        menuItems.add(MenuCardItem(
            R.drawable.icon_home_weight,
            getString(R.string.text_add_tab, getString(R.string.text_weight)),
            R.string.text_add_tab_des_please,
            withAddIcon = true,
            iconSize = 40,
        ) {
            onAddDataClick()
        })

        menuItems.add(MenuCardItem(
            R.drawable.icon_nav_history,
            getString(R.string.text_history),
            R.string.text_history_des_please,
        ) {
            // Each of the three tab cards creates a one-off helper bound to this activity and
            // invokes it right away.
            LaunchBmiHomeTab0(this)()
        })

        menuItems.add(MenuCardItem(
            R.drawable.icon_nav_trends,
            getString(R.string.title_trends),
            R.string.text_trends_des_please,
        ) {
            LaunchBmiHomeTab1(this)()
        })

        menuItems.add(MenuCardItem(
            R.drawable.icon_nav_statistics,
            getString(R.string.text_statistics),
            R.string.text_statistics_des_please,
        ) {
            LaunchBmiHomeTab2(this)()
        })

        menuItems.add(MenuCardItem(
            R.drawable.icon_nav_alarms,
            getString(R.string.text_alarms),
            R.string.text_alarms_des,
        ) {
            showAlarmsDialog()
        })

        menuItems.add(MenuCardItem(
            R.drawable.icon_nav_export,
            getString(R.string.text_export),
            R.string.text_export_des_please
        ) {
            ExportCsvAction(this)()
        })

        // The list is a plain mutable list captured once, so Compose will not redraw on later
        // changes to it.
        binding.composeView.setContent {
            ScaleByDensityStep {
                ItemList(
                    menuItems
                )
            }
        }

        // Reloads data from the earliest to the latest time stored in BodyInfoPrefs.
        viewModel.refreshData(BodyInfoPrefs.getEarliestTime(), BodyInfoPrefs.getLatestTime())
    }

    // The reminders list
    private fun showAlarmsDialog() {
        startActivity(Intent(this, AlarmActivity::class.java))
    }

    override fun initParams() {
        q_2.O0(false, this)
        q_2.F0(binding.rootLayout, false)
        // The header icon takes the same path as the system back button.
        binding.iconImage.setOnClickWithTrigger {
            onBackPressed()
        }
    }

    override fun getAdKey(): String {
        return AppHelper.decodeString("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bmi_nav
    }

    override fun getAdContainer(): DJRoundClipConstraintLayout {
        return binding.clipContainer
    }

    // Shows the guide first, then opens the screen for adding a new BMI record
    fun onAddDataClick() {
        // The add screen starts only from the guide dialog's callback, and
        // overridePendingTransition(0, 0) turns off the transition animation for that start.
        GuideResultDialog.Launcher.show(this) {
            val intent = Intent(
                this@BmiNavActivity, AddBmiDataActivity::class.java
            )
            addDataLauncher.launch(intent)
            overridePendingTransition(0, 0)
        }
    }

}
