package android.module.cholesterol.ui

import android.os.Looper
import app.cholesterol.db.CholesterolRecordStore
import android.widget.TextView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import org.junit.Assert.assertEquals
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

    @Test
    fun addRecordShowsTotalAndLevelAndSavesIt() {
        val add = Robolectric.buildActivity(AddCholesterolActivity::class.java).setup().get()
        idle()
        add.viewModel.updateValue(Triple(50, 130, 150)) // the picker's change listener: hdl, ldl, tg
        idle()
        fun text(id: Int) = add.findViewById<TextView>(id).text.toString()
        println("tc=${text(R.id.tv_tc)} nonhdl=${text(R.id.tv_non_hdl)} status=${text(R.id.tv_status)}")
        assertEquals("210", text(R.id.tv_tc))   // 50 + 130 + 150 / 5
        assertEquals("160", text(R.id.tv_non_hdl))
        add.findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        val saved = CholesterolRecordStore.dao().getLatest()!!
        assertEquals(130, saved.ldl)
    }
}
