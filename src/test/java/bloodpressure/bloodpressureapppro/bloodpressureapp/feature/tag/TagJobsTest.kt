package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AddRecordDialog
import app.settings3.GlobalPrefs
import app.stages.FormatUtils
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bloodpressure.ui.BPNavActivity
import com.android.module.bloodpressure.ui.NavShowConfirmAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The tag picker of an add screen. The tag editor (EditNotesActivity) it opens stops at its first tab's
 * signing check (TagNotesFragment: a slice of the signature against the hidden expected bytes), which stays in force.
 */
@RunWith(RobolectricTestRunner::class)
class TagJobsTest {

    private fun idle() {
        repeat(3) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
    }

    @org.junit.After
    fun closeTheAddDialog() = AddRecordDialog.dismissDialog()

    @Test
    fun addScreenTagPickerMarksTheRecordAndOpensTheTagEditor() {
        AddRecordDialog.dismissDialog() // the dialog is app-wide state: none left from another test
        val nav = Robolectric.buildActivity(BPNavActivity::class.java).setup().get() // as BloodPressureJobsTest
        idle()
        NavShowConfirmAction(nav).invoke()
        idle()
        if (AddRecordDialog.currentDialog == null) nav.onAdReturned()
        idle()
        val dialog = AddRecordDialog.currentDialog!!
        dialog.findViewById<View>(R.id.view_folded).performClick() // unfold the tags
        val tags = dialog.findViewById<RecyclerView>(R.id.tag_list)
        tags.measure(0, 0); tags.layout(0, 0, 1080, 1920)
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(GlobalPrefs.notes[0]), FormatUtils.parseStageList(AddRecordDialog.currentRecord))

        dialog.findViewById<View>(R.id.tag_edit_layout).performClick()
        val started = shadowOf(nav).nextStartedActivityForResult
        assertEquals(EditNotesActivity::class.java.name, started.intent.component!!.className)
        assertEquals(101, started.requestCode)
    }
}
