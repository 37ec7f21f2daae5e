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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CholesterolJobsTest {

    private fun idle() {
        repeat(3) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
    }

    /** The add screen as the hub's first card opens it (or with a record under "data" to edit). */
    private fun addThroughScreen(hdl: Int, ldl: Int, tg: Int, intent: Intent? = null): AddCholesterolActivity {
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
        assertEquals("160", add.text(R.id.tv_non_hdl))
        assertEquals("4.2", add.text(R.id.tv_tc_hdl))
        assertTrue(add.text(R.id.tv_status).isNotBlank())
        add.findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        assertEquals(130, CholesterolRecordStore.dao().getLatest()!!.ldl)
    }

    @Test
    fun editRecordFromItsDataExtraOverwritesIt() {
        addThroughScreen(50, 130, 150).findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        val saved = CholesterolRecordStore.dao().getLatest()!!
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
    fun historyListsSavedRecordAndDeleteHidesIt() {
        GlobalPrefs.firstOpenAppTime = System.currentTimeMillis() - 60_000 // as the splash sets it on the first start
        addThroughScreen(50, 121, 150).findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        val nav = Robolectric.buildActivity(CholesterolNavActivity::class.java).setup().get()
        idle()
        CholesterolHistoryBridge.toCholsHistory(nav)
        val home = Robolectric.buildActivity(CholesterolHomeActivity::class.java, shadowOf(nav).nextStartedActivity).setup().get()
        idle()
        val history = home.supportFragmentManager.fragments.filterIsInstance<CholesterolHistoryFragment>().first()
        val item = history.adapter.data.single { it.ldl == 121 }
        assertTrue(CholesterolRecordStore.hasRecords())

        DeleteCholesterolAction(history, item).invoke() // the delete pop's confirm
        idle()
        assertTrue(history.adapter.data.none { it.createTime == item.createTime }) // list refreshed
        assertTrue(CholesterolRecordStore.dao().getBetween(0, Long.MAX_VALUE).none { it.createTime == item.createTime })
    }

    @Test
    fun savedRecordCountsAsRecordedToday() {
        // Robolectric's clock serves System.currentTimeMillis() to android.* classes (this module's); set it to today.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        assertTrue(!CholesterolRecordStore.hasRecordToday())
        addThroughScreen(50, 130, 150).findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        assertTrue(CholesterolRecordStore.hasRecordToday())
    }

    @Test
    fun highReadingShowsHighLevelText() {
        val add = addThroughScreen(35, 170, 200) // TC 245, LDL 170, HDL 35: high at any age
        assertEquals(add.getString(R.string.chance_high), add.text(R.id.tv_status))
        assertEquals(add.getString(R.string.cholesterol_high_des), add.text(R.id.tv_desc))
    }

    @Test
    fun exportSharesRecordsAsCsvText() {
        addThroughScreen(50, 130, 150).findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        val nav = Robolectric.buildActivity(CholesterolNavActivity::class.java).setup().get()
        idle()
        runBlocking { ExportCholesterolCsvJob(nav).export() }
        val chooser = shadowOf(nav).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("50,130,150"))
    }
}
