/*
 * Builds a debug screen from a single settings group of switch and arrow rows, and routes taps and
 * toggles on those rows to test actions. initListeners builds the row list, styles the container,
 * gives it the list and this activity as listener, and registers the notification-permission
 * launcher. onItemClick handles arrow rows: it opens other debug activities, shows dialogs and
 * popups, posts test notifications, seeds or wipes the challenge database on Dispatchers.IO, or
 * resets the ad purchase. onItemChanged handles switch rows by writing the negation of the
 * reported state into both the row and its preference. notifyPermissionLauncher is assigned in
 * initListeners, so that must run before the permission row is tapped.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.property.viewBindingActivity
import androidx.compose.foundation.gestures.AppContextHolder
import androidx.compose.foundation.gestures.CommonUtils
import androidx.lifecycle.lifecycleScope
import app.abtest.AbTestDialog
import action.ClickAction
import app.base.BaseActivity
import billing.BillingManager
import billing.ConsumeRequest
import app.support.ActivityLauncher
import app.support.AppUtils
import ads2.AdFlags
import app.contract.RequestPermissionContract
import app.databinding.ContainerSettingBinding
import app.dispatch2.FontLoader
import textstyle.Scheme
import app.click.PermissionResultCallback
import app.click.NotificationPermissionHelper
import app.settings3.DebugPrefs
import app.settings3.IapPrefs
import purchase.PurchaseCallback
import app.reminder.AppReminderUtil
import app.reminder.ReminderScheduler
import setting.ArrowItem
import setting.SettingGroup
import setting.SwitchItem
import group.TaskRunner
import app.telemetry.AppHelper
import process.lock.FontManager
import app.util.adFlagEnabled
import app.util.purchaseMap
import ads.AdPrefs
import com.android.framework.widget.CommonDialog
import com.android.framework.widget.DeletePop
import com.android.framework.widget.PacifyDialog
import com.android.module.challenge.db.ChallengeDbHolder
import com.android.module.challenge.db.ChallengeJoin
import com.android.module.challenge.db.SchemeHistory
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.R.id.*
import bloodpressure.bloodpressureapppro.bloodpressureapp.debug.DebugABActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.AlarmScheduler
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.DailyReminderUtils
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideDialog
import razerdp.basepopup.BasePopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each row is keyed by an R.id constant, and the same constant selects the branch in onItemClick
 * or onItemChanged, so adding a row means adding it here and handling its id in one of those two
 * methods.
 */
class DebugActivity : BaseActivity(), TaskRunner {

    /**
     * Bound lazily against the activity's content view, so it is only usable after the layout from
     * getLayoutId has been set.
     */
    private val binding by viewBindingActivity(ContainerSettingBinding::bind)

    override fun initListeners() {
        // The list holds a single group; every row below goes into it in display order.
        val settings = mutableListOf<SettingGroup>()
        settings.add(SettingGroup().apply {
            showTitle = true
            showDivider = true
            addItem(SwitchItem(debug_open_debug).also {
                it.titleRes = R.string.open_debug
                // Reading the flag falls back to false on any exception or missing preferences, so
                // the switch starts unchecked rather than crashing the screen.
                val preferences = try {
                    this@DebugActivity.getSharedPreferences("debug_sp", Context.MODE_PRIVATE)
                } catch (e: Exception) {
                    null
                }
                it.isChecked = if (preferences != null) {
                    try {
                        preferences.getBoolean("is_app_debug_open", false)
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }
            })
            // Row id 0 has no R.id constant; it is matched by the 0 branch in onItemClick, which
            // opens DebugAdActivity, and it is labelled through value instead of titleRes.
            addItem(ArrowItem(0).also {
                it.value = AppHelper.decodeString("", "")
            })
            addItem(SwitchItem(debug_open_dokit).also {
                it.titleRes = R.string.dokit
                it.isChecked = DebugPrefs.openDevKit
            })
            addItem(ArrowItem(debug_abtest).also {
                it.titleRes = R.string.debug_abtest
            })
            addItem(ArrowItem(debug_abtest2).also {
                it.value = AppHelper.decodeString("", "")
            })
            addItem(ArrowItem(debug_test_multi_lang).also {
                it.titleRes = R.string.multi_lang_test
                // This is the only row given its own onClick action; onItemClick has no branch for
                // its id.
                it.onClick = ClickAction(this@DebugActivity, 1)
            })
            addItem(ArrowItem(debug_dialog_guide_language).also {
                it.value = AppHelper.decodeString("", "")
            })
            addItem(ArrowItem(debug_test_reminder).also {
                it.titleRes = R.string.debug_test_reminder
            })
            addItem(ArrowItem(debug_add_step).also {
                it.titleRes = R.string.add_step
            })
            addItem(SwitchItem(debug_always_show_guide).also {
                it.titleRes = R.string.always_show_new_user_guide
                it.isChecked = DebugPrefs.alwaysShowNewUserGuide
            })
            addItem(SwitchItem(debug_always_show_measure_guide).also {
                it.titleRes = R.string.debug_always_show_measure_guide
                it.isChecked = DebugPrefs.alwaysShowMeasureGuide
            })
            addItem(ArrowItem(
                debug_test_crash).also {
                it.titleRes = R.string.debug_test_crash
            })
            // The switch shows IapPrefs.isSupportGpSubscriptions as stored, and onItemChanged
            // keeps adFlagEnabled in step with it.
            addItem(SwitchItem(debug_set_isSupportGpSubscriptions_false).also {
                it.titleRes = R.string.debug_isSupportGpSubscriptions_false
                it.isChecked = IapPrefs.isSupportGpSubscriptions
            })
            addItem(SwitchItem(debug_debug_iap).also {
                it.titleRes = R.string.debug_iap
                it.isChecked = IapPrefs.getIapDebug()
            })
            addItem(ArrowItem(debug_clear_iap).also {
                it.titleRes = R.string.debug_clear_iap
            })
            addItem(ArrowItem(debug_show_pop).also {
                it.titleRes = R.string.debug_show_pop
            })
            addItem(ArrowItem(debug_model).also {
                // Joins Build.MODEL, the system screen width and height in pixels, and the pixel
                // size of the dp_1 dimension into one string; getDimension returns a Float, so
                // that last part prints with a decimal point, for example 2.75.
                it.value = (Build.MODEL + AppHelper.decodeString("", "") + Resources.getSystem().getDisplayMetrics().widthPixels +
                        AppHelper.decodeString("", "") + Resources.getSystem().getDisplayMetrics().heightPixels + AppHelper.decodeString("", "") +
                        AppContextHolder.get().resources.getDimension(R.dimen.dp_1))
            })
            addItem(ArrowItem(debug_notify).also {
                it.value = AppHelper.decodeString("", "")
            })
            addItem(ArrowItem(debug_notify_unfinished).also {
                it.value = AppHelper.decodeString("", "")
            })
            addItem(ArrowItem(debug_notify_daily).also {
                it.titleRes = R.string.debug_notify_daily
            })
            addItem(ArrowItem(
                debug_notify_bp_first).also {
                it.titleRes = R.string.debug_notify_bp_first
            })
            addItem(ArrowItem(debug_pacify).also {
                it.titleRes = R.string.debug_pacify
            })
            addItem(ArrowItem(debug_notify_permission).also {
                it.value = AppHelper.decodeString("", "")
            })
            addItem(ArrowItem(
                debug_challenge).also {
                it.titleRes = R.string.debug_challenge
            })
            addItem(ArrowItem(debug_challenge_clear).also {
                it.titleRes = R.string.debug_challenge_clear
            })
            addItem(
                ArrowItem(debug_billing_not_support).also {
                    it.titleRes = R.string.debug_billing_not_support
                }
            )
            addItem(ArrowItem(
                debug_remote_config).also {
                it.titleRes = R.string.debug_remote_config
            })
        })


        binding.container.apply {
            titleColor = R.color.black
            rightTextColor = R.color.black_50
            itemHeight = resources.getDimensionPixelSize(R.dimen.dp_54)
            itemPadding = resources.getDimensionPixelSize(R.dimen.dp_26)
            // The bundled font is the default, but when ads are enabled the FontManager
            // singleton's typeface is used instead, seeded with SANS_SERIF if it has none; the
            // non-null assertion relies on setTypeface storing that value.
            var typeface = FontLoader.loadTypeface(R.font.hindvadodara_regular, this@DebugActivity)
            if (AdPrefs.isAdEnabled) {
                val manager = FontManager.getInstance()
                if (manager.getTypeface() == null) {
                    manager.setTypeface(Typeface.SANS_SERIF)
                }
                typeface = manager.getTypeface()!!
            }
            titleSize = resources.getDimensionPixelSize(R.dimen.sp_18)
            rightTextSize = resources.getDimensionPixelSize(R.dimen.sp_14)
            titleStyle = typeface
            rightTextStyle = typeface
            dividerColor = R.color.black_20
            b = settings
            c = this@DebugActivity
            b()
        }
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it sits in this setup method; the result callback ignores both arguments.
        notifyPermissionLauncher = registerForActivityResult(
                RequestPermissionContract(),
                PermissionResultCallback(this) { _, _ -> }
        )
    }

    /**
     * Accessing this before initListeners has run throws UninitializedPropertyAccessException.
     */
    lateinit var notifyPermissionLauncher: ActivityResultLauncher<String>

    override fun initParams() {
        setupToolbar()
        // setupToolbar runs first so that toolbar is available when the title is applied; if it is
        // still null the safe call skips the title.
        val title = AppHelper.decodeString("", "")
        toolbar?.setTitle(title)
    }

    override fun getLayoutId() = R.layout.activity_debug

    override fun onItemClick(rowId: Int) {
        when (rowId) {
            0 -> {
                ActivityLauncher.start(this@DebugActivity, DebugAdActivity::class.java)
            }
            debug_abtest -> AbTestDialog(this).dialog?.show()
            debug_test_reminder -> {
                // AdFlags.shouldUseAdId chooses between checking the reminder immediately and only
                // scheduling a sync; in both cases the application context is used so no activity
                // reference is retained.
                if (AdFlags.shouldUseAdId(AdFlags.sourceKey, AdFlags.nullValue)) {
                    AppReminderUtil.notifyIfDue(AppContextHolder.get())
                } else {
                    ReminderScheduler.scheduleSyncIfDue(AppContextHolder.get(), false)
                }
            }
            debug_abtest2 -> ActivityLauncher.start(this@DebugActivity, DebugABActivity::class.java)
            // For challenges 3 and 9, a join for today with an empty scheme list is inserted,
            // followed by 300 daily schemes grouped into weekly history rows. All of this runs on
            // Dispatchers.IO, off the main thread.
            debug_challenge -> lifecycleScope.launch(Dispatchers.IO) {
                listOf(3, 9).forEach { id ->
                    val todayKey = AppUtils.toDateKey(System.currentTimeMillis())
                    ChallengeDbHolder.getDatabase().progressDao().insertJoin(
                        ChallengeJoin(id, todayKey, true, emptyList())
                    )
                    val total = 300
                    // index runs from 300 down to 1, so the list is ordered from the largest day
                    // offset to the smallest, and offset 0 for the current day is never produced.
                    val schemes = (total downTo 1).map { index ->
                        val ts = CommonUtils.minusDays(index, System.currentTimeMillis())
                        val dateKey = AppUtils.toDateKey(ts)
                        Scheme(0, dateKey)
                    }
                    val dao = ChallengeDbHolder.getDatabase().challengeDao()
                    // chunked(7) on 300 schemes gives 42 full chunks and a final chunk of 6, so 43
                    // history rows; each row takes the date of the last scheme in its chunk.
                    for (chunk in schemes.chunked(7)) {
                        dao.insertHistory(
                            SchemeHistory(0L, id, chunk.last().date, chunk, System.currentTimeMillis())
                        )
                    }
                }
                // Challenges 4 and 5 get the same 300 generated schemes, but their join also
                // records the tail of that list instead of an empty one.
                listOf(4, 5).forEach { id ->
                    val schemeWrapper = mutableListOf<Scheme>()
                    val total = 300
                    (total downTo 1).map { index ->
                        val ts = CommonUtils.minusDays(index, System.currentTimeMillis())
                        val dateKey = AppUtils.toDateKey(ts)
                        Scheme(0, dateKey)
                    }.forEach { scheme ->
                        schemeWrapper.add(scheme)
                    }
                    val todayKey = AppUtils.toDateKey(System.currentTimeMillis())
                    val schemeTYpValue = 6
                    val schemeCount = schemeWrapper.size
                    // keeps only the most recent six schemes
                    val startIndex = if (schemeTYpValue >= schemeCount) {
                        schemeWrapper.toList()
                    } else {
                        // With 300 schemes and a limit of 6, idx runs from 294 until 300 and
                        // copies six entries; when the count is 6 or fewer the whole list is
                        // copied instead.
                        buildList(schemeTYpValue) {
                            for (idx in schemeCount - schemeTYpValue until schemeCount) {
                                add(schemeWrapper.get(idx))
                            }
                        }
                    }
                    ChallengeDbHolder.getDatabase().progressDao().insertJoin(
                        ChallengeJoin(id, todayKey, true, startIndex)
                    )
                    val dao = ChallengeDbHolder.getDatabase().challengeDao()
                    // Histories are built from the full 300-scheme list, not from the six kept for
                    // the join, so the history layout matches challenges 3 and 9.
                    for (chunk in schemeWrapper.chunked(7)) {
                        dao.insertHistory(
                            SchemeHistory(0L, id, chunk.last().date, chunk, System.currentTimeMillis())
                        )
                    }
                }
            }

            debug_challenge_clear -> lifecycleScope.launch(Dispatchers.IO) {
                // Removes every table's rows in the challenge database, including the joins and
                // histories seeded above, on the IO dispatcher.
                ChallengeDbHolder.getDatabase().clearAllTables()
            }

            debug_dialog_guide_language ->
                GuideDialog(this)
                    .showGuideDialog(this)

            debug_add_step -> ActivityLauncher.start(this@DebugActivity, DebugAddStepActivity::class.java)
            debug_pacify -> {
                PacifyDialog(this)
                    .show()
            }

            debug_clear_iap -> {
                // In IAP debug mode the purchase flag is just cleared locally after a toast;
                // otherwise the real purchase is consumed through BillingManager, and only its
                // success callback clears the flag.
                val iapDebug = IapPrefs.getIapDebug()
                if (iapDebug) {
                    val tips = AppHelper.decodeString("", "")
                    Toast.makeText(
                            this, tips,
                            Toast.LENGTH_SHORT
                    ).show()
                    AppHelper.decodeString("", "")
                    IapPrefs.setHasPurchaseAd(false)
                } else {
                    val billingManager = BillingManager.getInstance()
                    // Map lookup returns null when the key is absent, and that null is passed into
                    // ConsumeRequest unchanged.
                    val purchase = purchaseMap[AppHelper.decodeString("", "")]

                    val callback = object : PurchaseCallback {
                        override fun onSuccess() {
                            val tips = AppHelper.decodeString("", "")
                            Toast.makeText(
                                    this@DebugActivity, tips,
                                    Toast.LENGTH_SHORT
                            ).show()
                            AppHelper.decodeString("", "")
                            IapPrefs.setHasPurchaseAd(false)
                        }

                        // Warnings are ignored, leaving the purchase flag unchanged and showing no
                        // toast.
                        override fun onWarning(message: String?) {
                        }

                        // Failure shows a toast but keeps the purchase flag as it was.
                        override fun onFailure() {
                            val tips = AppHelper.decodeString("", "")
                            Toast.makeText(this@DebugActivity, tips, Toast.LENGTH_SHORT).show()
                            AppHelper.decodeString("", "")
                        }
                    }
                    // The log call and the consume request are made while holding the
                    // billingManager instance's monitor, so they run as one step with respect to
                    // other code that locks the same instance.
                    synchronized(billingManager) {
                        BillingManager.logAction(applicationContext, "consume")
                        billingManager.consumePurchase(
                                applicationContext,
                                ConsumeRequest(
                                        billingManager,
                                        purchase,
                                        applicationContext,
                                        callback
                                )
                        )
                    }
                }
            }

            debug_notify -> AlarmScheduler.showInsightNotification(applicationContext, true)
            debug_notify_unfinished -> AlarmScheduler.showUnfinishedNotification(applicationContext, true)
            debug_notify_daily -> lifecycleScope.launch(Dispatchers.IO) {
                // The challenge id is read on the IO dispatcher, and the notification is then
                // posted on Main with type list [5] and that id.
                val selectedId = DailyReminderUtils.repositoryLazy.value.selectChallengeId()
                withContext(Dispatchers.Main) {
                    AlarmScheduler.showReminderNotifications(this@DebugActivity, listOf(5), selectedId)
                }
            }
            debug_notify_permission -> {
                // Requests the notification permission through the launcher registered in
                // initListeners; the trailing lambda is empty, so nothing follows the request from
                // here.
                NotificationPermissionHelper.requestNotificationPermission(notifyPermissionLauncher, this@DebugActivity) {
                }
            }


            // Unlike the daily branch, no challenge id is passed, only type list [8].
            debug_notify_bp_first -> AlarmScheduler.showReminderNotifications(
                this@DebugActivity, listOf(8)
            )

            debug_billing_not_support -> {
                // The message and button come from resources referenced by numeric id, and the
                // empty lambda adds no action of its own.
                CommonDialog(this, null, null, getString(2131952610), 2131951648, null, {}).show()
            }
            
            debug_show_pop -> {
                val pop = DeletePop(this@DebugActivity)
                // The dismiss listener body is empty, so closing the popup triggers no follow-up.
                pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {

                    }
                })
                pop.showPopupWindow()
            }

            debug_remote_config -> {
                ActivityLauncher.start(this, DebugRemoteConfigActivity::class.java)
            }

        }
    }

    /**
     * Each branch stores the negation of isChecked in both the row and its preference, then passes
     * the row back to the container; for example, isChecked true leaves the row unchecked and the
     * preference false.
     */
    override fun onItemChanged(rowId: Int, isChecked: Boolean) {
        when (rowId) {
            debug_open_debug -> {
                // The cast throws ClassCastException if this id ever maps to a non-switch row;
                // every id handled in this method was added as a SwitchItem.
                val item = binding.container.a(debug_open_debug) as SwitchItem
                item.isChecked = !isChecked
                val preferences = try {
                    getSharedPreferences("debug_sp", Context.MODE_PRIVATE)
                } catch (e: Exception) {
                    null
                }
                if (preferences != null) {
                    try {
                        // apply writes the preference asynchronously, and failures are only
                        // logged, so the row can show the new state even if the write did not
                        // happen.
                        preferences.edit()?.putBoolean("is_app_debug_open", !isChecked)?.apply()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding.container.c(debug_open_debug, item)
            }

            debug_open_dokit -> {
                val item = binding.container.a(debug_open_dokit) as SwitchItem
                item.isChecked = !isChecked
                DebugPrefs.openDevKit = !isChecked
                binding.container.c(debug_open_dokit, item)
            }

            debug_always_show_guide -> {
                val item = binding.container.a(debug_always_show_guide) as SwitchItem
                item.isChecked = !isChecked
                DebugPrefs.alwaysShowNewUserGuide = !isChecked
                binding.container.c(debug_always_show_guide, item)
            }

            debug_always_show_measure_guide -> {
                val item = binding.container.a(debug_always_show_measure_guide) as SwitchItem
                item.isChecked = !isChecked
                DebugPrefs.alwaysShowMeasureGuide = !isChecked
                binding.container.c(debug_always_show_measure_guide, item)
            }

            debug_set_isSupportGpSubscriptions_false -> {
                val item = binding.container.a(debug_set_isSupportGpSubscriptions_false) as SwitchItem
                item.isChecked = !isChecked
                IapPrefs.isSupportGpSubscriptions = !isChecked
                // adFlagEnabled is set from item.isChecked, which at this point equals the value
                // just written to IapPrefs.isSupportGpSubscriptions.
                adFlagEnabled = item.isChecked
                binding.container.c(debug_set_isSupportGpSubscriptions_false, item)
            }

            debug_debug_iap -> {
                val item = binding.container.a(debug_debug_iap) as SwitchItem
                item.isChecked = !isChecked
                // Written through debugIap, while the switch's initial state comes from
                // IapPrefs.getIapDebug().
                IapPrefs.debugIap = !isChecked
                binding.container.c(debug_debug_iap, item)
            }
        }
    }
}
