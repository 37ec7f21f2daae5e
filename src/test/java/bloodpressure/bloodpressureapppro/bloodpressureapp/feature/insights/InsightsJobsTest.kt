package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings3.GlobalPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InsightsJobsTest {

    /** The stores are app-wide objects that outlive a test: leave the first-run state for the next one. */
    @org.junit.After
    fun firstRunAgain() {
        bloodpressure.bloodpressureapppro.bloodpressureapp.resetFirstRun()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun RecyclerView.row(position: Int): android.view.View {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun insightsTabListsCategoriesAndOpensOne() {
        GlobalPrefs.firstOpenAppTime = 1L
        AppPreferences.guideDone = true
        bloodpressure.bloodpressureapppro.bloodpressureapp.allInsightsNotified()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.bottomBar.getChildAt(MainActivity.insightsTabIndex).performClick()
        idle()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(6 + 1, list.adapter!!.itemCount) // six categories and the footer
        val shown = mutableListOf<Int>() // a tracker set on the filled list reports the rows that show
        app.crash.ItemVisibilityTracker(list) { shown += it }
        idle()
        assertTrue(shown.contains(0))
        val heartRate = list.row(1)
        assertEquals(main.getString(2131952025), heartRate.findViewById<TextView>(R.id.ac_tv_title).text.toString())
        heartRate.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(InsightListActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("", -1))
    }

    @Test
    fun categoryListShowsItsInsightsAndOpensTheArticle() {
        Insights.useShortTitle = true
        val intent = android.content.Intent().putExtra("", 1) // the heart rate category
        val activity = Robolectric.buildActivity(InsightListActivity::class.java, intent).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        assertEquals(6, list.adapter!!.itemCount)
        val first = list.row(0)
        assertEquals(activity.getString(R.string.bp3_heart_rate_pulse), first.findViewById<TextView>(R.id.ac_tv_title).text.toString())
        first.performClick()
        idle()
        val article = shadowOf(activity).nextStartedActivity
        assertEquals(InsightsActivity::class.java.name, article.component!!.className)
        // the insight and its category go under the same hidden (empty) extra key: the category wins, so the
        // article screen opens without an insight and shows no body
        val screen = Robolectric.buildActivity(InsightsActivity::class.java, article).setup().get()
        idle()
        assertEquals(1, article.getIntExtra("", -1))
        assertTrue(screen.window.decorView.isShown)
    }
}
