package bloodpressure.bloodpressureapppro.bloodpressureapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command: starts the launcher under Robolectric with the real App, follows the screens that
 * the app itself starts (as after the splash delay), and prints what the last one shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo.name
        val screen = launch(launcher, Class.forName(name).asSubclass(Activity::class.java))
        println("== screen: ${screen.javaClass.name}")
        printTexts(screen.window.decorView)
    }

    companion object {
        /** Starts [first], then each activity that the current one starts, until none is started. */
        fun launch(intent: Intent, first: Class<out Activity>): Activity {
            var activity: Activity = Robolectric.buildActivity(first, intent).setup().get()
            repeat(10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
                val next = shadowOf(activity).nextStartedActivity ?: return activity
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
            }
            return activity
        }

        fun texts(view: View): List<String> {
            if (view.visibility != View.VISIBLE) return emptyList()
            val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                ?.let { listOf(if (view.isClickable) "[$it]" else it) }.orEmpty()
            val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
            return own + children
        }

        fun printTexts(view: View) = texts(view).forEach { println("  $it") }
    }
}
