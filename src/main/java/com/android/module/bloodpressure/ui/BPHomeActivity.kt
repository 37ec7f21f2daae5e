/*
 * Shows blood-pressure history for a date range in a tabbed ViewPager2, with buttons to change the
 * range, set an alarm and add a record. initViews reads the launch extras and wires the views, and
 * initData then syncs startTime/endTime from stored prefs before loadRecords queries and filters
 * records off the main thread. The filtered list goes to RefreshRecordsJob on the main thread,
 * which switches the empty state and posts into records. The matching event repeats the sync,
 * title update and reload, and currentPage survives recreation through the saved-state bundle.
 */
package com.android.module.bloodpressure.ui

import com.android.module.bp.ui.TimeRangeSelectedLambda
import app.support.a1_2
import android.app.Activity
import android.content.Intent
import android.module.cholesterol.ui.CallbackDispatcher
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import ads2.OpenAdManager
import app.base.BaseActivity
import app.bp.history.HistoryPagerAdapter
import app.dialogs.AddRecordDialog
import prefs.AppPrefs
import prefs.BPRecord
import app.settings3.GlobalPrefs
import app.stages.FormatUtils
import app.ui.util.addLocalRangeListener
import app.view.util.setOnClickWithTrigger
import binding.TabbedPagerBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.AlarmPickerDialog
import com.android.framework.widget.SuccessPop
import com.android.module.bp.data.BPRecordCache
import com.android.module.bp.data.BPRecordDao
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BPHomeActivity : BaseActivity() {
    companion object {
        @JvmField
        val EXTRA_KEY: String = ij.a_2.k("", "")

        /**
         * Puts the tab index, showDeleteIcon and fromAlarm into the intent and starts it through
         * the caller's launcher, so any result goes back to that caller. The keys must match the
         * ones initViews and RefreshRecordsJob read.
         */
        fun launch(activity: FragmentActivity, index: Int, launcher: ActivityResultLauncher<Intent>, showDeleteIcon: Boolean = false, fromAlarm: Boolean = false) {
            val intent = Intent(activity, BPHomeActivity::class.java)
            intent.putExtra(ij.a_2.k("", ""), index)
            intent.putExtra(ij.a_2.k("", ""), showDeleteIcon)
            intent.putExtra(ij.a_2.k("", ""), fromAlarm)
            launcher.launch(intent)
        }
    }

    /**
     * Builds the binding through BPHomeActivityBindingInitializer, and the binding getter below
     * reads from it.
     */
    private val bindingProperty = androidx.appcompat.property.a_2(BPHomeActivityBindingInitializer())
    /**
     * The selected tab index, set from the intent, from page-change callbacks and from restored
     * state.
     */
    private var currentPage = 0
    /**
     * Starts as an empty list and is replaced with each filtered load. The footer button copies
     * its first element as the template for a new record.
     */
    val records = MutableLiveData<List<BPRecord>>(ArrayList())

    /**
     * Epoch-millis bounds that syncTimeRange replaces from prefs. Until then both hold the
     * creation time.
     */
    var startTime = System.currentTimeMillis()
    var endTime = System.currentTimeMillis()
    var fromAlarm = false
    /**
     * Acted on in onResume only when fromAlarm is also true. It is cleared before the call so the
     * action runs once.
     */
    var pendingAutoAdd = false
    var successPop: SuccessPop? = null
    /**
     * Holds the running load so that a new loadRecords cancels it, and an older query can't post
     * its results over a newer one.
     */
    private var job: Job? = null

    override fun getLayoutId() = R.layout.activity_bp_home

    override fun getPermissions() = arrayOf(ij.a_2.k("", ""))

    val binding: TabbedPagerBinding
        get() = bindingProperty.b(this, BPHomeActivity::binding)

    override fun setupWindow() {
        androidx.activity.q_2.O0(false, this)
        androidx.activity.q_2.F0(binding.root, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        currentPage = intent.getIntExtra(ij.a_2.k("", ""), 0)
        fromAlarm = intent.getBooleanExtra(ij.a_2.k("", ""), false)

        val isFromHomeEntrance = intent.getBooleanExtra(EXTRA_KEY, false)
        binding.apply {
            FormatUtils.setDateRangeText(titleText, this@BPHomeActivity, startTime, endTime)

            // Swiping is off, so pages change only through the tabs attached by TabLayoutMediator.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = HistoryPagerAdapter(this@BPHomeActivity, isFromHomeEntrance)

            // Keeping currentPage in step lets onSaveInstanceState store the tab the user is
            // actually on.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPage = position
                }
            })

            viewPager.setCurrentItem(currentPage, false)
            pageTitleText.setText(androidx.activity.q_2.L0(currentPage))
            val dispatchClick =
                CallbackDispatcher(this@BPHomeActivity, 4)
            TabLayoutMediator(tabLayout, viewPager, dispatchClick).attach()
            iconImage.setOnClickWithTrigger { finish() }
            contentLayout.setOnClickWithTrigger {
                // The picker opens preselected with the current range, each bound passed through
                // a1_2.n.
                val picker = MaterialDatePicker.Builder.dateRangePicker()
                    .setSelection(
                        Pair(
                            a1_2.n(startTime),
                            a1_2.n(endTime)
                        )
                    )
                    .build()

                picker.addLocalRangeListener(
                    TimeRangeSelectedLambda(
                        this@BPHomeActivity,
                        this
                    )
                )
                picker.show(supportFragmentManager, "")
            }
            headerBar.setOnClickWithTrigger {
                val dialog = AlarmPickerDialog(this@BPHomeActivity, 0, null)
                val handler = HomeSaveSuccessHandler(this@BPHomeActivity)
                dialog.show()
                // onResult is assigned after show(), so the handler only sees results delivered
                // after this line.
                dialog.onResult = handler
            }
            footerLayout.setOnClickWithTrigger {
                // New entries start from a copy of the latest record, stamped with the current time
                val current = records.value?.firstOrNull()?.let { BPRecord(it) }?.apply {
                    recordTime = System.currentTimeMillis()
                    note = ""
                } ?: BPRecord(0)
                // createDialog may return null, and then nothing is shown.
                AddRecordDialog.createDialog(this@BPHomeActivity, current, false)?.show()
            }
            // When opened from the home entrance, the back button is hidden rather than wired to
            // finish.
            if (isFromHomeEntrance) {
                btnBack.visibility = View.GONE
            } else {
                btnBack.setOnClickWithTrigger { finish() }
            }
        }
        OpenAdManager.showOpenAd(this, ij.a_2.k("", ""), HomeFlagToggleHandler(this))
    }

    /**
     * A stored lastShowTime of 0 counts as unset and is seeded from firstOpenAppTime2. The end
     * bound comes from installTime. For example, lastShowTime 500 and installTime 200 end as
     * startTime 200 and endTime 500, and both prefs are rewritten.
     */
    fun syncTimeRange() {
        val pref = AppPrefs
        if (pref.lastShowTime == 0L) {
            pref.lastShowTime = GlobalPrefs.firstOpenAppTime2
            startTime = GlobalPrefs.firstOpenAppTime2
        } else {
            startTime = pref.lastShowTime
        }
        endTime = pref.installTime
        // Keeps the original start so the swap below doesn't lose it.
        val start = startTime
        // Keep the stored range ordered
        if (endTime < start) {
            startTime = endTime
            endTime = start
            pref.lastShowTime = startTime
            pref.installTime = endTime
        }
    }

    override fun initData() {
        // The range must be synced first because loadRecords filters against startTime and
        // endTime.
        syncTimeRange()
        loadRecords()
    }

    fun loadRecords() {
        job?.cancel()
        // The query runs on Dispatchers.IO. A null cache session, or a null query result, gives an
        // empty list instead of failing.
        job = lifecycleScope.launch(Dispatchers.IO) {
            val session = BPRecordCache.session
            val data: List<BPRecord> = if (session == null) {
                ArrayList()
            } else {
                val builder = pm.g<BPRecord>(session.bpRecordDao)
                builder.d("", BPRecordDao.Properties.RecordTime)
                builder.d("", BPRecordDao.Properties.IdByInsertTime)
                builder.e(BPRecordDao.Properties.IsDeleted.b(false))
                builder.c() ?: ArrayList()
            }
            val filtered = arrayListOf<BPRecord>()

            for (record in data) {
                val start = androidx.compose.foundation.gestures.a_2.r(startTime)
                val end = androidx.compose.foundation.gestures.a_2.q(endTime)
                val day = androidx.appcompat.widget.k1_2.a("", "", record.recordTime)
                // Both bounds are inclusive, so records on the first or last day of the range are
                // kept.
                if (start <= day && day <= end) {
                    filtered.add(record)
                }
            }

            // Moves back to the main thread because RefreshRecordsJob changes views. It gets the
            // full list too so it can tell "no data at all" from "none in range".
            withContext(Dispatchers.Main) {
                RefreshRecordsJob(this@BPHomeActivity, filtered, data).run()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 101 with RESULT_OK refreshes the tags, and only when a note adapter
        // currently exists.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            AddRecordDialog.noteAdapter?.updateTags(GlobalPrefs.notes)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is held on AddRecordDialog itself, not on this instance, so it is dismissed
        // here along with the activity.
        AddRecordDialog.dismissDialog()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        AddRecordDialog.restoreState(this, savedInstanceState)
        // Reads the same key onSaveInstanceState writes. A missing key gives 0.
        currentPage = savedInstanceState.getInt(ij.a_2.k("", ""))
    }

    override fun onResume() {
        super.onResume()
        if (pendingAutoAdd && fromAlarm) {
            pendingAutoAdd = false
            // Runs only for alarm launches with pendingAutoAdd set, and the flag is cleared first
            // so a later resume doesn't repeat it.
            androidx.compose.foundation.gestures.a_2.X(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(ij.a_2.k("", ""), currentPage)
        AddRecordDialog.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onEventReceived(eventName: String, vararg contents: Any?) {
        if (eventName == ij.a_2.k("", "")) {
            // Same order as initData, plus the title refresh, so the new range shows before the
            // reload finishes.
            syncTimeRange()
            FormatUtils.setDateRangeText(binding.titleText, this, startTime, endTime)
            loadRecords()
        }
    }
}
