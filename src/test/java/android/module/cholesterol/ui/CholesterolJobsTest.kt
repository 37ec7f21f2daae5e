/*
 * Drives the cholesterol screens end to end under Robolectric. Values enter through
 * AddCholesterolActivity's view model and are stored by its save button. They are read back
 * through CholesterolRecordStore's DAO, or from the history, trends and analysis pages that
 * CholesterolHomeActivity opens from intents started by CholesterolHistoryBridge on
 * CholesterolNavActivity. The database outlives each test, so @Before marks every existing row
 * deleted, and lookups such as getLatest see only the current test's rows. idle alternates real
 * sleeps with main-looper time, so work on other threads can post its results and have them run.
 */
package android.module.cholesterol.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cholesterol.db.CholesterolRecordStore
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.settings3.GlobalPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.graphics.Canvas
import android.module.cholesterol.db.Cholesterol
import android.module.cholesterol.views.chart.TrackerChartLayout
import app.settings3.AlarmRepository
import cholesterol.CholesterolPrefs
import cholesterol2.CholesterolTypeDialog
import com.android.framework.chart.PieChartLayout
import com.android.framework.widget.AlarmPickerDialog
import com.android.framework.widget.CommonDialog
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import utils.getLevel

@RunWith(RobolectricTestRunner::class)
class CholesterolJobsTest {

    /**
     * The Room database stays open across tests: earlier tests' records are marked deleted. The pages' range starts at
     * the first start (before every record; this module's clock starts near 0 here), whichever test ran first.
     */
    @Before
    fun hideEarlierRecords() {
        // Each row is rewritten with isDeleted set rather than removed; the DAO's range and latest
        // queries, and the pages, then leave it out.
        CholesterolRecordStore.dao().getBetween(0, Long.MAX_VALUE)
            .forEach { CholesterolRecordStore.dao().update(it.copy(isDeleted = true)) }
        CholesterolPrefs.startDate = 1L
    }

    private fun idle() {
        // Three rounds, each a real 300 ms sleep followed by 2 s of looper time. The sleep lets
        // background work finish and post. The looper time runs what was posted, including
        // messages delayed up to 2 s. Further rounds catch work that the previous round set off.
        repeat(3) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
    }

    /** The add screen as the hub's first card opens it (or with a record under "data" to edit). */
    private fun addThroughScreen(hdl: Int, ldl: Int, tg: Int, intent: Intent? = null): AddCholesterolActivity {
        // A null intent opens a blank add screen; an intent from newIntent carrying a record opens
        // it in edit mode on that record.
        val add = Robolectric.buildActivity(AddCholesterolActivity::class.java, intent).setup().get()
        idle()
        add.viewModel.updateValue(Triple(hdl, ldl, tg)) // the picker's change listener
        idle()
        return add
    }

    private fun AddCholesterolActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun addRecordShowsTotalAndLevelAndSavesIt() {
        val add = addThroughScreen(50, 130, 150)
        assertEquals("210", add.text(R.id.tv_tc))   // 50 + 130 + 150 / 5
        // Non-HDL is the total less HDL, 210 - 50 = 160, and TC/HDL is 210 / 50 = 4.2 to one
        // decimal.
        assertEquals("160", add.text(R.id.tv_non_hdl))
        assertEquals("4.2", add.text(R.id.tv_tc_hdl))
        assertTrue(add.text(R.id.tv_status).isNotBlank())
        add.findViewById<TextView>(R.id.tv_save).performClick()
        // idle lets the save finish before the DAO is read.
        idle()
        assertEquals(130, CholesterolRecordStore.dao().getLatest()!!.ldl)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(add).resultCode) // the success popup finished it
        assertTrue(add.isFinishing)
    }

    @Test
    fun editRecordFromItsDataExtraOverwritesIt() {
        addThroughScreen(50, 130, 150).findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        val saved = CholesterolRecordStore.dao().getLatest()!!
        // The record read back from the DAO goes into the intent, so the screen edits that row;
        // only LDL changes, 130 to 100.
        val edit = addThroughScreen(50, 100, 150, AddCholesterolActivity.newIntent(
            org.robolectric.RuntimeEnvironment.getApplication(), saved))
        assertTrue(edit.isEditMode)
        edit.findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        val latest = CholesterolRecordStore.dao().getLatest()!!
        assertEquals(100, latest.ldl)
        assertEquals(saved.createTime, latest.createTime) // the same record, overwritten
    }

    @Test
    fun historyListsSavedRecordShowsItsEditAndDeleteHidesIt() {
        GlobalPrefs.firstOpenAppTime = System.currentTimeMillis() - 60_000 // as the splash sets it on the first start
        addThroughScreen(50, 121, 150).findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        val nav = Robolectric.buildActivity(CholesterolNavActivity::class.java).setup().get()
        idle()
        CholesterolHistoryBridge.toCholsHistory(nav)
        // The intent that toCholsHistory started is caught and used to build the home activity,
        // which holds the history fragment.
        val home = Robolectric.buildActivity(CholesterolHomeActivity::class.java, shadowOf(nav).nextStartedActivity).setup().get()
        idle()
        val history = home.supportFragmentManager.fragments.filterIsInstance<CholesterolHistoryFragment>().first()
        // single requires exactly one row with LDL 121; earlier rows were all marked deleted, so
        // only this test's save can match.
        val saved = history.adapter.data.single { it.ldl == 121 }
        assertTrue(CholesterolRecordStore.hasRecords())
        // The record is edited through a second add screen while the history page stays open; the
        // page's adapter data must pick up the change without the page being reopened.
        addThroughScreen(50, 99, 150, AddCholesterolActivity.newIntent(
            org.robolectric.RuntimeEnvironment.getApplication(), saved)).findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        val item = history.adapter.data.single { it.createTime == saved.createTime }
        assertEquals(99, item.ldl) // the open list shows the edit

        DeleteCholesterolAction(history, item).invoke() // the delete pop's confirm
        idle()
        assertTrue(history.adapter.data.none { it.createTime == item.createTime }) // list refreshed
        // getBetween leaves out rows marked deleted, so this shows that the store no longer
        // returns the record anywhere in the full time range.
        assertTrue(CholesterolRecordStore.dao().getBetween(0, Long.MAX_VALUE).none { it.createTime == item.createTime })
    }

    @Test
    fun savedRecordCountsAsRecordedToday() {
        // Robolectric's clock serves System.currentTimeMillis() to android.* classes (this module's); set it to today.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Every earlier row was marked deleted in @Before, so nothing counts for today before the
        // save.
        assertTrue(!CholesterolRecordStore.hasRecordToday())
        addThroughScreen(50, 130, 150).findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        assertTrue(CholesterolRecordStore.hasRecordToday())
    }

    @Test
    fun levelTextFollowsReadingAndAge() {
        val add = addThroughScreen(35, 170, 200) // TC 245, LDL 170, HDL 35: high at any age
        assertEquals(add.getString(R.string.chance_high), add.text(R.id.tv_status))
        assertEquals(add.getString(R.string.cholesterol_high_des), add.text(R.id.tv_desc))

        val now = System.currentTimeMillis()
        val adult = addThroughScreen(80, 100, 100, AddCholesterolActivity.newIntent( // TC 200: high only under 20
            org.robolectric.RuntimeEnvironment.getApplication(), Cholesterol(now, now, 80, 100, 100, 1, 40)))
        assertTrue(adult.text(R.id.tv_status) != adult.getString(R.string.chance_high))
        // Clicking the title of age_gender_view opens AgeDialog. Saving it with 15 updates the
        // view model's age. At 19 or under getLevel uses the other table, where a total of 200
        // rates high.
        adult.findViewById<android.view.View>(R.id.age_gender_view).findViewById<TextView>(R.id.title_text)
            .performClick() // the age dialog, set to 15
        val ages = ShadowDialog.getLatestDialog() as app.picker.AgeDialog
        ages.binding.guideAgeView.currAge = 15
        ages.binding.tvSave.performClick()
        idle()
        assertEquals(15, adult.viewModel.cholesterolState.value.age)
        assertEquals(adult.getString(R.string.chance_high), adult.text(R.id.tv_status))
    }

    @Test
    fun levelNeverRatesAMilderReadingAboveAWorseOne() {
        val milder = Cholesterol(0L, 0L, 45, 150, 180, 1, 40) // total 231: no level matches every range
        val worse = Cholesterol(0L, 0L, 38, 188, 160, 1, 40)  // total 258: high
        // Worse: total 38 + 188 + 160 / 5 = 258, non-HDL 220, LDL 188, and getLevel rates it 3.
        assertEquals(3, worse.getLevel())
        // Milder: total 45 + 150 + 180 / 5 = 231, non-HDL 186, LDL 150. With no code matching
        // every range, getLevel takes the worst level that each value reaches alone, and that must
        // come out no higher than the worse reading's 3.
        assertTrue(milder.getLevel() <= worse.getLevel())
    }

    @Test
    fun exportSharesRecordsAsCsvText() {
        addThroughScreen(50, 130, 150).findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        val nav = Robolectric.buildActivity(CholesterolNavActivity::class.java).setup().get()
        idle()
        // export suspends; runBlocking waits for it, so the chooser is already the next activity
        // that nav started.
        runBlocking { ExportCholesterolCsvJob(nav).export() }
        val chooser = shadowOf(nav).nextStartedActivity
        // The share chooser wraps the send intent under EXTRA_INTENT, and the CSV text is in the
        // inner intent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // HDL, LDL and TG sit side by side as 50,130,150 in the saved record's row.
        assertTrue(text, text.contains("50,130,150"))
        // each header names the field in its column
        assertEquals("Date,Time,HDL,LDL,TG,Level,Age,Gender,Result", text.lines().first())
    }

    private fun save(hdl: Int, ldl: Int, tg: Int) {
        addThroughScreen(hdl, ldl, tg).findViewById<TextView>(R.id.tv_save).performClick()
        idle()
    }

    /** The home pages as the hub's trends (1) and statistics (2) cards open them. */
    private fun homePage(page: Int): CholesterolHomeActivity {
        GlobalPrefs.firstOpenAppTime = System.currentTimeMillis() - 60_000
        val nav = Robolectric.buildActivity(CholesterolNavActivity::class.java).setup().get()
        idle()
        // Any page number other than 1 opens statistics.
        if (page == 1) CholesterolHistoryBridge.toCholsTrends(nav) else CholesterolHistoryBridge.toCholsStatistics(nav)
        val home = Robolectric.buildActivity(CholesterolHomeActivity::class.java, shadowOf(nav).nextStartedActivity).setup().get()
        idle()
        return home
    }

    @Test
    fun trendsChartKeepsToPrefsRangeAndCardShowsTappedBar() {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val old = System.currentTimeMillis() - 10 * 86_400_000L // an earlier record, outside the range set below
        // Inserted straight into the DAO, bypassing the add screen, with a time 10 days back.
        CholesterolRecordStore.dao().insert(Cholesterol(old, old, 50, 100, 150, 1, 40))
        save(50, 110, 150)
        save(50, 140, 150)
        SetDateRangeAction(System.currentTimeMillis() - 86_400_000L, System.currentTimeMillis()) // the range picker's result
        val trends = homePage(1).supportFragmentManager.fragments.filterIsInstance<CholesterolTrendsFragment>().single()
        val root = trends.requireView()
        assertEquals("140", root.findViewById<TextView>(R.id.tv_ldl).text.toString()) // the newest, shown first
        val chart = root.findViewById<TrackerChartLayout>(R.id.tcl).chart
        val bars = (chart.barData.d(0) as com.github.mikephil.charting.data.BarDataSet).values
        // Only the two saves fall within the one-day range; the old record lies outside it and has
        // no bar.
        assertEquals(listOf(110, 140), bars.map { (it.data as Cholesterol).ldl }.sorted())
        chart.highlightValue(bars.single { (it.data as Cholesterol).ldl == 110 }.x, 0) // the tap on that bar, then its drawing
        chart.renderer.m(Canvas(), chart.highlighted)
        assertEquals("110", root.findViewById<TextView>(R.id.tv_ldl).text.toString())
        // The tapped bar's total is 50 + 110 + 150 / 5 = 190.
        assertEquals("190", root.findViewById<TextView>(R.id.tv_tc).text.toString())
    }

    @Test
    fun analysisShowsAverageMaxMinAndOneSlicePerLevel() {
        save(60, 80, 105)  // TC 161, normal at any age
        save(35, 170, 200) // TC 245, high at any age
        val analysis = homePage(2).supportFragmentManager.fragments.filterIsInstance<CholesterolAnalysisFragment>().single()
        val root = analysis.requireView()
        // The average of the totals is (161 + 245) / 2 = 203.
        assertEquals("203", root.findViewById<TextView>(R.id.tv_average_value).text.toString())
        assertEquals("245", root.findViewById<TextView>(R.id.tv_max_value).text.toString())
        assertEquals("161", root.findViewById<TextView>(R.id.tv_min_value).text.toString())
        val slices = root.findViewById<PieChartLayout>(R.id.chart).pieChart.data.dataSet.values
        // One record at each of two levels gives two slices, each of value 1.
        assertEquals(listOf(1f, 1f), slices.map { it.value })
        assertTrue(slices.map { it.label }.contains(analysis.getString(R.string.chance_high)))

        hideEarlierRecords() // both deleted, then the refresh each delete makes
        analysis.viewModel.incrementRefreshCount()
        idle()
        // With no live records left, the average and maximum texts are cleared to empty.
        assertEquals("", root.findViewById<TextView>(R.id.tv_average_value).text.toString())
        assertEquals("", root.findViewById<TextView>(R.id.tv_max_value).text.toString())
    }

    @Test
    fun leavingEditWithChangesAsksBeforeClosing() {
        save(50, 130, 150)
        val edit = addThroughScreen(50, 100, 150, AddCholesterolActivity.newIntent(
            org.robolectric.RuntimeEnvironment.getApplication(), CholesterolRecordStore.dao().getLatest()!!))
        // LDL differs from the saved 130, so cancel opens a prompt instead of closing the screen.
        edit.findViewById<TextView>(R.id.tv_cancel).performClick()
        val prompt = ShadowDialog.getLatestDialog() as CommonDialog
        assertTrue(prompt.isShowing)
        assertFalse(edit.isFinishing)
        assertEquals(edit.getString(R.string.cancel_content_edit), prompt.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(edit.getString(R.string.continue_edit), prompt.findViewById<TextView>(R.id.tv_neg).text.toString())
        prompt.findViewById<android.view.View>(R.id.btn_neg).performClick() // "Keep editing" stays
        assertFalse(edit.isFinishing)
        edit.findViewById<TextView>(R.id.tv_cancel).performClick()
        // Each cancel with unsaved changes brings up the prompt again; this time its positive
        // button is used.
        val again = ShadowDialog.getLatestDialog()
        assertEquals(edit.getString(R.string.exit), again.findViewById<TextView>(R.id.tv_pos).text.toString())
        again.findViewById<android.view.View>(R.id.btn_pos).performClick() // "Exit" leaves
        assertTrue(edit.isFinishing)
    }

    @Test
    fun levelLegendFollowsAgeAndGender() {
        val now = System.currentTimeMillis()
        fun legend(gender: Int, age: Int): CholesterolTypeDialog {
            // The intent's record gives the gender and age; the values 35, 170 and 200 then
            // replace the record's own, so the legend's subtitle reflects those.
            val add = addThroughScreen(35, 170, 200, AddCholesterolActivity.newIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), Cholesterol(now, now, 50, 130, 150, gender, age)))
            add.findViewById<android.view.View>(R.id.btn_tip).performClick()
            return ShadowDialog.getLatestDialog() as CholesterolTypeDialog
        }
        // Gender 1 at age 15 gets the table without codes 1 and 4; gender 2 at age 40 gets all
        // five codes.
        assertEquals(listOf(0, 2, 3), legend(1, 15).adapter.data.map { it.type })
        val adult = legend(2, 40)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        assertEquals(listOf(0, 1, 2, 3, 4), adult.adapter.data.map { it.type })
        // The first adult entry's description fills the normal under-20 string with "50".
        assertEquals(app.getString(R.string.cholesterol_normal_20y, "50"), adult.adapter.data[0].description)
        // the subtitle names the record's own total (35 + 170 + 200 / 5) and level
        assertEquals(app.getString(R.string.cholesterol_your_cholesterol_is_x_y_range, "245", app.getString(R.string.chance_high)),
            adult.binding.tvSubTitle.text.toString())
    }

    @Test
    fun reminderFromHomeAndHubIsRecorded() {
        // Sets the hour on the latest AlarmPickerDialog and confirms it with endText; idle lets
        // the alarm be stored and the success popup be posted.
        fun pickHour(hour: Int) {
            val picker = ShadowDialog.getLatestDialog() as AlarmPickerDialog
            picker.binding.timePicker.currentHour = hour
            picker.binding.endText.performClick()
            idle()
        }
        val home = homePage(1)
        home.findViewById<android.view.View>(R.id.ll_alarm).performClick() // the home page's alarm button
        pickHour(7)
        assertTrue(home.successPop != null) // shown, and gone once played
        val nav = Robolectric.buildActivity(CholesterolNavActivity::class.java).setup().get()
        idle()
        CholesterolHistoryBridge.toChlsWeightAlarms(nav) // the hub's reminder card
        pickHour(9)
        assertTrue(nav.successPop != null)
        // Both reminders are stored with type 6, one at hour 7 from home and one at hour 9 from
        // the hub; comparing as sets ignores their order.
        assertEquals(setOf(6 to 7, 6 to 9), AlarmRepository.loadAlarms(false).map { it.type to it.hour }.toSet())
        // Setting a reminder also records when it was last set, so the stored time is above zero.
        assertTrue(GlobalPrefs.lastCholesterolSetAlarmTime > 0)
    }
}
