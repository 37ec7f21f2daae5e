/*
 * Shows a Compose menu of blood-pressure features in an ad-bearing screen and loads records for a
 * date range into the view model. initListeners builds the menu cards, each with an action object
 * that holds this activity, renders them in the compose view, then calls loadData. observe runs
 * two collectors on the global event flow: share events reload the range, and home-share events
 * open the home screen and the navigator's BP screen. When an ad returns, the newest cached
 * records seed an add-record dialog, whose state follows the activity's save, restore and destroy
 * steps.
 */
package com.android.module.bloodpressure.ui

import com.android.module.bp.ui.BPNavViewModel
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.q_2
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.compose.foundation.gestures.CommonUtils
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.BaseAdActivity
import binding.ComposeHostBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.event.GlobalEventBus
import com.android.framework.event.HomeShareEvent
import com.android.framework.event.ShareEvent
import com.android.framework.widget.SuccessPop
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout
import com.android.module.bp.data.BPRecordCache
import app.dialogs.AddRecordDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.util.NavigatorHolder
import prefs.AppPrefs
import prefs.BPRecord
import app.settings3.GlobalPrefs
import app.theme.MenuCardItem
import app.theme.ScaleByDensityStep as ScreenScale
import app.theme.ItemList as BPNavContent
import app.view.util.setOnClickWithTrigger
import kotlin.collections.emptyList

class BPNavActivity : BaseAdActivity() {

    private val binding: ComposeHostBinding by viewBindingActivity(ComposeHostBinding::bind)

    val viewModel: BPNavViewModel by viewModels()
    /**
     * loadData overwrites both bounds (milliseconds) before they are used, so these current-time
     * starting values only hold until the first load.
     */
    private var startTime = System.currentTimeMillis()
    private var endTime = System.currentTimeMillis()
    var successPop: SuccessPop? = null

    companion object Launcher {
        /**
         * Request code 222 sends this screen's result back to the caller's onActivityResult.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, BPNavActivity::class.java)
            activity.startActivityForResult(intent, 222)
        }
    }

    override fun observe() {
        // Each launch collects the whole flow on its own and ignores the other event type; both
        // stop with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch {
            GlobalEventBus.eventFlow.collect { event ->
                if (event is ShareEvent) {
                    loadData()
                }
            }
        }
        lifecycleScope.launch {
            GlobalEventBus.eventFlow.collect { event ->
                if (event is HomeShareEvent) {
                    // Opens BPHomeActivity with the ad result launcher, then also asks the
                    // navigator, if one is set, to open the BP screen.
                    BPHomeActivity.launch(
                        this@BPNavActivity,
                        0,
                        adResultLauncher,
                        true
                    )
                    NavigatorHolder.navigator?.openBpScreen(this@BPNavActivity)
                }
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        // The record cache session starts before the menu is built and before loadData queries
        // records.
        BPRecordCache.initSession(this)

        // Cards appear in the order they are added; only the first shows an add icon and a 40 icon
        // size.
        val menuList = ArrayList<MenuCardItem>()
        menuList.add(
            MenuCardItem(
                icon = R.drawable.icon_home_bp,
                title = getString(R.string.home_bp_title, getString(R.string.home_bp_title_pro)),
                buttonText = R.string.nav_dean_open_home,
                withAddIcon = true,
                iconSize = 40,
                onMenuClick = NavShowConfirmAction(this)
            )
        )
        menuList.add(
            MenuCardItem(
                icon = R.drawable.icon_nav_history,
                title = getString(R.string.nav_history_records),
                buttonText = R.string.nav_dean_history_records,
                onMenuClick = NavOpenTab0Action(this)
            )
        )
        menuList.add(
            MenuCardItem(
                icon = R.drawable.icon_nav_trends,
                title = getString(R.string.nav_trends),
                buttonText = R.string.nav_dean_trends,
                onMenuClick = NavOpenTab1Action(this)
            )
        )
        menuList.add(
            MenuCardItem(
                icon = R.drawable.icon_nav_statistics,
                title = getString(R.string.nav_statistics),
                buttonText = R.string.nav_dean_statistics,
                onMenuClick = NavOpenTab2Action(this)
            )
        )
        menuList.add(
            MenuCardItem(
                icon = R.drawable.icon_nav_alarms,
                title = getString(R.string.nav_alarms),
                buttonText = R.string.nav_dean_alarms,
                onMenuClick = NavOpenSuccessDialogAction(this)
            )
        )
        menuList.add(
            MenuCardItem(
                icon = R.drawable.icon_nav_export,
                title = getString(R.string.nav_export),
                buttonText = R.string.nav_dean_export,
                onMenuClick = NavExportAction(this)
            )
        )

        binding.composeView.setContent {
            ScreenScale {
                BPNavContent(menuList)
            }
        }

        // Loads the first range once the content is set, before any share event arrives.
        loadData()
    }

    override fun initParams() {
        q_2.O0(false, this)
        q_2.F0(binding.root, false)
        binding.imageView.setOnClickWithTrigger { onBackPressed() }
    }

    override fun getLayoutId(): Int = R.layout.activity_bp_nav

    override fun getAdContainer(): DJRoundClipConstraintLayout = binding.adCard

    override fun getAdKey(): String = ""

    override fun onAdReturned() {
        // The first replayed value is the latest record list, or empty if nothing has been
        // emitted. With records, the first one is copied with the time set to now and the note
        // cleared, so the dialog starts from earlier values as a new entry; otherwise it starts
        // blank.
        val bpRecordList = viewModel.eventFlow.replayCache.firstOrNull() ?: emptyList()
        val bpRecord = if (bpRecordList.isEmpty()) {
            BPRecord()
        } else {
            val bpRecord = BPRecord(bpRecordList[0])
            bpRecord.timestamp = System.currentTimeMillis()
            bpRecord.note = ""
            bpRecord
        }
        val dialog: Dialog? =
            AddRecordDialog.createDialog(this, bpRecord, false)
        dialog?.show()
    }

    private fun loadData() {
        // Zero means the last-show time was never set; the first app-open time is then stored and
        // used as the start.
        if (AppPrefs.lastShowTime == 0L) {
            AppPrefs.lastShowTime = GlobalPrefs.firstOpenAppTime2
            startTime = GlobalPrefs.firstOpenAppTime2
        } else {
            startTime = AppPrefs.lastShowTime
        }
        endTime = AppPrefs.installTime

        // A reversed range is swapped and written back to both prefs, e.g. start 500 and end 200
        // become start 200 and end 500.
        if (endTime < startTime) {
            val oldStartTime = startTime
            startTime = endTime
            endTime = oldStartTime

            AppPrefs.lastShowTime = startTime
            AppPrefs.installTime = endTime
        }
        // The query bounds are the start passed through truncateToDay and the end through
        // endOfDay.
        val rangeStart = CommonUtils.truncateToDay(startTime)
        val rangeEnd = CommonUtils.endOfDay(endTime)
        // The load runs in the view model's scope, so it is cancelled with the view model, not
        // with the activity's lifecycle.
        viewModel.viewModelScope.launch {
            viewModel.loadRecordsInRange(rangeStart, rangeEnd)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 101 with RESULT_OK refreshes the dialog's note tags from the saved notes;
        // when no adapter is set, nothing changes.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            AddRecordDialog.noteAdapter?.updateTags(GlobalPrefs.notes)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any add-record dialog still shown from this screen.
        AddRecordDialog.dismissDialog()
    }

    // 在 Activity 中重写以下方法，确保能保存 Dialog 状态
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        AddRecordDialog.restoreState(this, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Dialog state is written before super so that it is included in the saved bundle.
        AddRecordDialog.saveState(outState)
        super.onSaveInstanceState(outState)
    }
}
