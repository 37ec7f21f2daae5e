/*
 * Shows the blood-sugar history screen: a stored date range and a condition filter pick which
 * records appear in a tabbed pager. loadRecords queries non-deleted records on the IO dispatcher,
 * keeps those inside startTime..endTime, then keeps those matching SettingsPrefs.mode. On the main
 * thread it sets the empty-state views and puts the list in records. startTime, endTime and the
 * mode live in SettingsPrefs, and restoreTimeRange copies them into the fields, so it must run
 * before any load or label update. The header controls open the date, condition, alarm and add
 * dialogs.
 */
package com.android.module.bs.ui

import app.conditions.HistoryPagerAdapter
import ads2.OpenAdManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.q_2.L0 as pageTitle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.q_2
import androidx.appcompat.property.viewBinding
import androidx.appcompat.widget.k1_2.a as dayMillis
import androidx.compose.foundation.gestures.a_2.Companion.X as handleAlarmExit
import androidx.compose.foundation.gestures.rangeEnd
import androidx.compose.foundation.gestures.rangeStart
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.telemetry.AppHelper
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.framework.widget.AlarmPickerDialog
import com.android.framework.widget.SuccessPop
import com.android.module.bs.data.BSRecordDao
import com.android.module.bs.data.BloodSugarRecordManager
import com.android.module.bs.data.Conditions
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayoutMediator
import databinding.BSHomeBinding
import app.support.a1_2.n as toPickerMillis
import app.bs.dialog.BsAddDialog
import app.bs.dialog.ConditionDialog
import verify.SignatureGuard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import extensions.addLocalRangeListener
import app.settings3.GlobalPrefs
import app.prefs2.SettingsPrefs
import app.prefs2.SyncRecord
import security.SecurityCheck
import tabs.TabStrategy
import app.stages.FormatUtils.setDateRangeText as setRangeText
import java.util.Arrays

class BSHomeActivity : BaseActivity() {


    private val binding by viewBinding(BSHomeBinding::bind)

    /**
     * Latest filtered list, replaced as a whole on the main thread at the end of each load; starts
     * empty. The add-record click copies its first entry.
     */
    val records = MutableLiveData<List<SyncRecord>>(arrayListOf())

    /**起始统计时间*/
    var startTime: Long = System.currentTimeMillis()
    /**
     * Both bounds keep the current time only until restoreTimeRange overwrites them from
     * SettingsPrefs.
     */
    var endTime: Long = System.currentTimeMillis()

    /**
     * Kept so each new load cancels the one still running, and an older, slower query cannot
     * overwrite newer results.
     */
    private var loadJob: Job? = null

    private var pageIndex = 0
    private var fromAlarm = false

    var successPop: SuccessPop? = null

    companion object {
        /**
         * Puts the page index and a false boolean in the intent. The default launcher is the
         * caller's adResultLauncher, so the result goes back to that activity.
         */
        fun start(context: BSNavActivity, pageIndex: Int = 0, launcher: ActivityResultLauncher<Intent> = context.adResultLauncher) {
            val intent = Intent(context, BSHomeActivity::class.java)
            intent.putExtra(AppHelper.decodeString("", ""), pageIndex)
            intent.putExtra(AppHelper.decodeString("", ""), false)
            launcher.launch(intent)
        }
    }

    private var isInForeground = false

    override fun onCreateContent() {
        initViews()
    }

    override fun onEvent(event: String, vararg data: Any?) {
        when (event) {
            // Re-reads the stored range before refreshing the label and reloading, because both
            // use the fields that restoreTimeRange sets.
            AppHelper.decodeString("", "") -> {
                restoreTimeRange()
                setRangeText(binding.acTvDate, this, startTime, endTime)
                loadRecords()
            }


        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Signature integrity check; any mismatch or error ends in SignatureGuard.fail()
        try {
            val signature = SignatureGuard.getSignature(this).substring(325, 356)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // On even milliseconds only a prefix of random length is compared byte by byte.
                // Otherwise the whole arrays must be equal.
                val checkUntil = SignatureGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > checkUntil) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // result is 134217728 only when the loop passes checkUntil with no mismatch, so
                // the xor is zero. A mismatch leaves 16 and leads to fail().
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        SecurityCheck.check(this)
        // Defaults to page 0. onRestoreInstanceState may replace it later from saved state.
        pageIndex = intent.getIntExtra(AppHelper.decodeString("", ""), 0)
        fromAlarm = intent.getBooleanExtra(AppHelper.decodeString("", ""), false)

        val views = binding

        setRangeText(views.acTvDate, this, startTime, endTime)
        // SettingsPrefs.mode is used as an index into Conditions.values(), so it must hold a valid
        // ordinal.
        val type = Conditions.values()[SettingsPrefs.mode]

        views.acTvCondition.text = type.getConditionString(this)

        views.vp2Host.apply {
            isUserInputEnabled = false /*禁用左右滑动*/
            adapter = HistoryPagerAdapter(this@BSHomeActivity)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Tracks the shown page so that onSaveInstanceState stores the current one.
                    pageIndex = position
                }
            })
            setCurrentItem(pageIndex, false)
        }
        // The subtitle is set once from the starting page and does not follow later page changes.
        views.tvSubTitle.setText(pageTitle(pageIndex))
        TabLayoutMediator(views.tlHome, views.vp2Host, TabStrategy(this, 1)).attach()

        /*返回*/
        views.acIvBack.setOnClickWithTrigger {
            finish()
        }

        /*选择日期*/
        views.clDate.setOnClickWithTrigger {
            val picker = MaterialDatePicker.Builder.dateRangePicker()
            // The picker opens with the current startTime and endTime, each passed through
            // toPickerMillis.
            picker.setSelection(
                androidx.core.util.Pair(
                    toPickerMillis(startTime),
                    toPickerMillis(endTime),
                )
            )
            val datePicker = picker.build()
            datePicker.addLocalRangeListener(DateRangeHandler(views, this))
            datePicker.show(supportFragmentManager, "")
        }

        /*选择条件*/
        views.clCondition.setOnClickWithTrigger {
            val types = Conditions.values().toList()
            val type = types[SettingsPrefs.mode]
            // The dialog can come back null, hence the safe call.
            val dialog = ConditionDialog.showConditionDialog(this, type, types, ConditionSelectHandler(views, this))
            dialog?.show()
        }

        /*闹钟*/
        views.clAlarm.setOnClickWithTrigger {
            val dialog = AlarmPickerDialog(this, 2, null)
            val handler = AlarmDialogHandler(this)
            dialog.show()
            // The handler is attached after show(), so it only receives results produced after
            // this assignment.
            dialog.onResult = handler
        }

        /*添加记录*/
        views.clAdd.setOnClickWithTrigger {
            val current = records.value
            // With records present, the new entry copies the first one but gets a fresh
            // createTime, the DEFAULT type and an empty note. With none, it is built from the
            // DEFAULT ordinal alone.
            val record = if (current != null && current.isNotEmpty()) {
                SyncRecord(current[0]).apply {
                    createTime = System.currentTimeMillis()
                    this.type = Conditions.DEFAULT.ordinal
                    note = ""
                }
            } else {
                SyncRecord(Conditions.DEFAULT.ordinal)
            }
            val dialog = BsAddDialog.createDialog(this, record, false)
            dialog?.show()
        }

        views.btnBack.setOnClickWithTrigger {
            finish()
        }

        /*判断是否在前台*/
        OpenAdManager.showOpenAd(this, AppHelper.decodeString("", "")) {
            isInForeground = it
            if (!it && fromAlarm) {
                handleAlarmExit(this)
            }
        }
    }

    override fun initStatusBar() {
        q_2.O0(false, this)
        q_2.F0(binding.root, false)
    }


    override fun initViews() {
        // Order matters: the range is restored and the mode reset to ALL_TYPES before loading, so
        // each new start shows every type.
        restoreTimeRange()
        SettingsPrefs.mode = Conditions.ALL_TYPES.ordinal
        loadRecords()
    }

    private fun restoreTimeRange() {
        // A stored count of 0 means unset. It is seeded with firstOpenAppTime2, and that value is
        // written back.
        if (SettingsPrefs.count == 0L) {
            SettingsPrefs.count = GlobalPrefs.firstOpenAppTime2
            this.startTime = GlobalPrefs.firstOpenAppTime2
        } else {
            this.startTime = SettingsPrefs.count
        }

        val last = SettingsPrefs.lastTimestamp
        this.endTime = last
        val first = this.startTime

        // Keeps start no later than end. For example, count 200 and lastTimestamp 100 give
        // startTime 100 and endTime 200, and both prefs are rewritten to match.
        if (last < first) {
            this.startTime = last
            this.endTime = first

            SettingsPrefs.count = last
            SettingsPrefs.lastTimestamp = this.endTime
        }
    }

    fun loadRecords() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            // Sorted by record time, then by insertion id, and limited to rows with IsDeleted
            // false. A null session or dao yields an empty list.
            val queried = (BloodSugarRecordManager.daoSession?.dao as BSRecordDao?)?.queryBuilder()?.apply {
                orderAscOrDesc("", BSRecordDao.Properties.RecordTime)
                orderAscOrDesc("", BSRecordDao.Properties.IdByInsertTime)
                where(
                    BSRecordDao.Properties.IsDeleted.eq(false)
                )
            }?.list()
            val allRecords = queried ?: arrayListOf()
            val rangeRecords = arrayListOf<SyncRecord>()
            allRecords.forEach {
                // The bounds depend only on startTime and endTime, not on the record. A record
                // matches when its dayMillis value lies within them, both ends included.
                val start = rangeStart(startTime)
                val end = rangeEnd(endTime)
                val target = dayMillis("", "", it.createTime)
                if (start <= target && target <= end) {
                    rangeRecords.add(it)
                }
            }

            val largeTypeRecords = arrayListOf<SyncRecord>()
            val mode = SettingsPrefs.mode
            // ALL_TYPES keeps every record in the range. Any other mode keeps only records whose
            // type equals that ordinal.
            if (mode == Conditions.ALL_TYPES.ordinal) {
                largeTypeRecords.addAll(rangeRecords)
            } else {
                rangeRecords.forEach {
                    if (it.type == mode) {
                        largeTypeRecords.add(it)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                binding.run {
                    // Three outcomes. If nothing is in the range, the empty view shows with the
                    // condition control hidden, and the text depends on whether any records exist
                    // at all. If records are in the range but none match the mode, the empty view
                    // shows with the condition control visible so the filter can be changed.
                    // Otherwise the pager shows.
                    if (largeTypeRecords.isEmpty()) {
                        vp2Host.visibility = View.INVISIBLE
                        if (rangeRecords.isEmpty()) {
                            clEmpty.visibility = View.VISIBLE
                            clCondition.visibility = View.GONE
                            if (allRecords.isEmpty()) {
                                acTvEmpty.text = getString(R.string.hint_history_empty)
                            } else {
                                acTvEmpty.text = getString(R.string.hint_history_empty2)
                            }
                        } else {
                            clEmpty.visibility = View.VISIBLE
                            clCondition.visibility = View.VISIBLE
                            acTvEmpty.text = getString(R.string.hint_history_empty2)
                        }
                    } else {
                        clEmpty.visibility = View.GONE
                        vp2Host.visibility = View.VISIBLE
                        clCondition.visibility = View.VISIBLE
                    }
                }
                // Published after the visibility changes, still on the main thread.
                records.value = largeTypeRecords

            }
        }
    }


    override fun getPermissions(): Array<String> {
        return arrayOf(AppHelper.decodeString("", ""))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to BsAddDialog, which owns any in-progress add flow.
        BsAddDialog.onActivityResult(this, requestCode, resultCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any add dialog still open so it does not outlive the activity.
        BsAddDialog.dismissDialog()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        BsAddDialog.restoreState(this, savedInstanceState)
        // Replaces the page index read from the intent with the saved one.
        pageIndex = savedInstanceState.getInt(AppHelper.decodeString("", ""))
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first means the alarm exit runs only once, even across repeated
        // resumes.
        if (isInForeground && fromAlarm) {
            isInForeground = false
            handleAlarmExit(this)

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // pageIndex and the add-dialog state are written before super, so both are kept in the
        // saved bundle.
        outState.putInt(AppHelper.decodeString("", ""), pageIndex)
        BsAddDialog.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_bs_home

}
