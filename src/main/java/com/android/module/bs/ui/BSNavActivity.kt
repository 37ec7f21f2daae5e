/*
 * Shows the blood sugar hub screen: a Compose list of six menu cards above an ad container handed
 * to BaseAdActivity, leading to adding a reading, the home screen's tabs, or sharing records.
 * During initListeners it runs a native check and a signature comparison, initialises
 * BloodSugarRecordManager, builds the menu and calls refreshData, which asks EventViewModel to
 * load records for a stored time window. onAdReturned reads the view model's latest replayed list
 * to prefill the add dialog. GlobalEventBus events reload the window or reopen the home screen,
 * and the add dialog's static state is passed through the activity's result, save, restore and
 * destroy callbacks.
 */
package com.android.module.bs.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.q_2
import androidx.activity.viewModels
import androidx.appcompat.property.viewBindingActivity
import androidx.compose.foundation.gestures.a_2
import androidx.lifecycle.lifecycleScope
import app.ui.BaseAdActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.framework.event.GlobalEventBus
import com.android.framework.event.ShareOpenEvent
import com.android.framework.event.ShareRecordEvent
import com.android.framework.widget.SuccessPop
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout
import com.android.module.bs.data.BloodSugarRecordManager
import com.android.module.bs.data.Conditions
import app.common.decodeString
import databinding.BsNavBinding
import app.bs.dialog.BsAddDialog
import guard.BSRootJni
import app.theme.MenuCardItem
import app.theme.ScaleByDensityStep as MenuTheme
import app.theme.ItemList as MenuList
import app.prefs2.SettingsPrefs
import app.prefs2.SyncRecord
import app.settings3.GlobalPrefs
import verify.SignatureGuard as SignatureVerifier
import kotlinx.coroutines.launch
import java.util.Arrays

class BSNavActivity : BaseAdActivity() {
    companion object Launcher {
        /**
         * Started for a result with request code 222, so the caller's onActivityResult can tell
         * this screen's return apart from others.
         */
        fun launch(activity: Activity) = activity.startActivityForResult(Intent(activity, BSNavActivity::class.java), 222)
    }

    private val binding by viewBindingActivity(BsNavBinding::bind)
    val viewModel: EventViewModel by viewModels()
    var successPop: SuccessPop? = null
    /**
     * Both bounds start at the creation time only as placeholders; refreshData overwrites them
     * from preferences before any load.
     */
    private var startTime: Long = System.currentTimeMillis()
    private var endTime: Long = System.currentTimeMillis()

    override fun getLayoutId(): Int = R.layout.activity_bs_nav

    override fun getAdContainer(): DJRoundClipConstraintLayout = binding.adCard

    override fun initListeners() {
        super.initListeners()

        BSRootJni.verify(this)

        // Compare part of the app signature with the expected value
        try {
            // Takes the 31 characters from index 1336 of the signature string; a signature shorter
            // than 1367 characters throws here and ends in the catch, which calls fail.
            val signature = SignatureVerifier.getSignature(this).substring(1336, 1367)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            // The path depends on the parity of the current millisecond: even values compare a
            // prefix of random length byte by byte, odd values compare the whole arrays.
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureVerifier.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    // The loop succeeds only once index passes limit, setting result to 0x8000000;
                    // a mismatch sets 16, and the xor test below is non-zero for anything but
                    // 0x8000000, so a mismatch calls fail.
                    if (index > limit) {
                        result = 0x8000000
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if (result xor 0x8000000 != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            // Any exception raised during the check, index errors included, is treated as a failed
            // verification.
            e.printStackTrace()
            SignatureVerifier.fail()
        }

        // Initialised here, before any menu callback or the refreshData call at the end of this
        // method can run.
        BloodSugarRecordManager.init(this)
        val list = arrayListOf<MenuCardItem>()
        list.add(
            MenuCardItem(
                icon = R.drawable.img_bloodsugar,
                title = getString(R.string.app_record, getString(R.string.bs_blood_sugar)),
                buttonText = R.string.bs_add_blood_sugar,
                withAddIcon = true,
                iconSize = 40,
                onMenuClick = {
                    showAdThenNavigate(this@BSNavActivity, true, { onAdReturned() })
                }
            )
        )
        // The next four cards open BSHomeActivity: history with no index, then trends, statistics
        // and alarms with 1, 2 and 3.
        list.add(
            MenuCardItem(
                icon = R.drawable.icon_nav_history,
                title = getString(R.string.menu_item_history_title),
                buttonText = R.string.menu_item_history_sub,
                withAddIcon = false,
                iconSize = 0,
                onMenuClick = {
                    BSHomeActivity.start(this@BSNavActivity)
                }
            )
        )
        list.add(
            MenuCardItem(
                icon = R.drawable.icon_nav_trends,
                title = getString(R.string.menu_item_trends_title),
                buttonText = R.string.menu_item_trends_sub,
                withAddIcon = false,
                iconSize = 0,
                onMenuClick = {
                    BSHomeActivity.start(this@BSNavActivity, 1)
                })
        )
        list.add(
            MenuCardItem(
                icon = R.drawable.icon_nav_statistics,
                title = getString(R.string.menu_item_statistics_title),
                buttonText = R.string.menu_item_statistics_sub,
                withAddIcon = false,
                iconSize = 0,
                onMenuClick = {
                    BSHomeActivity.start(this@BSNavActivity, 2)
                })
        )
        list.add(
            MenuCardItem(
                icon = R.drawable.icon_nav_alarms,
                title = getString(R.string.menu_item_alarms_title),
                buttonText = R.string.menu_item_alarms_sub,
                withAddIcon = false,
                iconSize = 0,
                onMenuClick = {
                    BSHomeActivity.start(this@BSNavActivity, 3)
                })
        )
        // ShareRecordsAction is built and invoked at once as a function object on each tap.
        list.add(
            MenuCardItem(
                icon = R.drawable.icon_nav_export,
                title = getString(R.string.menu_item_share_title),
                buttonText = R.string.menu_item_share_sub,
                withAddIcon = false,
                iconSize = 0,
                onMenuClick = { ShareRecordsAction(this@BSNavActivity)() })
        )
        binding.composeView.setContent {
            MenuTheme {
                MenuList(list)
            }
        }
        refreshData()
    }

    override fun observe() {
        // Two separate collectors run in lifecycleScope and stop when the activity is destroyed; a
        // ShareRecordEvent reloads the record window.
        lifecycleScope.launch {
            GlobalEventBus.eventFlow.collect { event ->
                if (event is ShareRecordEvent) refreshData()
            }
        }

        lifecycleScope.launch {
            GlobalEventBus.eventFlow.collect { event ->
                if (event is ShareOpenEvent) {
                    // The adResultLauncher in scope is passed on so the home screen's result comes
                    // back through it.
                    BSHomeActivity.start(this@BSNavActivity, 0, adResultLauncher)
                }
            }
        }
    }

    override fun initParams() {
        q_2.O0(false, this)
        q_2.F0(binding.root, false)

        binding.ivBack.setOnClickWithTrigger { onBackPressed() }
    }

    override fun getAdKey(): String? = decodeString("", "")

    override fun onAdReturned() {
        // replayCache holds the latest emission, if any; no emission and an empty list both take
        // the default branch.
        val list = viewModel.eventFlow.replayCache.firstOrNull() ?: emptyList()
        val dialog = if (list.isEmpty()) {
            BsAddDialog.createDialog(
                this,
                SyncRecord(Conditions.DEFAULT.ordinal), false
            )
        } else {
            BsAddDialog.createDialog(
                this, SyncRecord(list.first()).apply {
                    this.createTime = System.currentTimeMillis()
                    this.type = Conditions.DEFAULT.ordinal
                    this.text1 = ""
                }, false
            )
        }
        // createDialog may return null, in which case nothing is shown.
        dialog?.show()
    }

    private fun refreshData() {
        // A count of 0 means no start was stored yet, so the first-open time is saved and used as
        // the start.
        if (SettingsPrefs.count == 0L) {
            SettingsPrefs.count = GlobalPrefs.firstOpenAppTime2
            startTime = GlobalPrefs.firstOpenAppTime2
        } else {
            startTime = SettingsPrefs.count
        }
        endTime = SettingsPrefs.lastTimestamp
        // Keeps start no later than end and persists the result; for example start 500 and
        // lastTimestamp 200 become start 200 and end 500, both written back.
        if (endTime < startTime) {
            // also yields the old startTime while it assigns endTime to startTime, swapping the
            // two in one statement.
            endTime = startTime.also { startTime = endTime }
            SettingsPrefs.count = startTime
            SettingsPrefs.lastTimestamp = endTime
        }
        viewModel.loadRecords(
            startTime = a_2.r(startTime),
            endTime = a_2.q(endTime)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, whatever its request code, so the add dialog can handle those
        // it started.
        BsAddDialog.onActivityResult(this, requestCode, resultCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The add dialog is dismissed when the activity is destroyed.
        BsAddDialog.dismissDialog()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The dialog state is reapplied after super has restored the activity's own state.
        BsAddDialog.restoreState(this, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The dialog writes its state into the bundle before super saves it.
        BsAddDialog.saveState(outState)
        super.onSaveInstanceState(outState)
    }
}
