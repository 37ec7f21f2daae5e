/*
 * Binds activity_alarm by hand: inflate builds the tree with no parent and bind looks up every
 * child by id. The floating add button, its mask, the menu and the five per-type buttons are
 * grouped into FabLayout. Each lookup ends in !!, so a missing id fails in bind with a
 * NullPointerException that names no id. The root cast fails with ClassCastException if the
 * layout's root is not a ConstraintLayout.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** View binding for layout activity_alarm: the views of the reminders list screen, looked up by id. */
class AlarmActivityBinding(
    private val rootView: ConstraintLayout,
    val recyclerView: RecyclerView,
    val tvEmpty: TextView,
    val guideView: View,
    val fabLayout: FabLayout
) : ViewBinding {

    /** The add button with its menu of one button per reminder type. */
    class FabLayout(
        val fabAdd: FloatingActionButton,
        val fabMask: View,
        val fabMenu: LinearLayout,
        val fabBloodPressure: ExtendedFloatingActionButton,
        val fabHeartRate: ExtendedFloatingActionButton,
        val fabBloodSugar: ExtendedFloatingActionButton,
        val fabBmi: ExtendedFloatingActionButton,
        val fabCholesterol: ExtendedFloatingActionButton
    )

    /**
     * The root that AlarmActivity passes to setContentView.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * No parent is given, so the root's XML layout params take effect only once it is
         * attached.
         */
        fun inflate(inflater: LayoutInflater): AlarmActivityBinding =
            bind(inflater.inflate(R.layout.activity_alarm, null, false))

        /**
         * Field and id names differ in two places: guideView comes from layout_alarm_bubble and
         * fabAdd from fab_add_placeholder.
         */
        fun bind(view: View): AlarmActivityBinding = AlarmActivityBinding(
            view as ConstraintLayout,
            view.findViewById<RecyclerView>(R.id.recycler_view)!!,
            view.findViewById<TextView>(R.id.tv_empty)!!,
            view.findViewById<View>(R.id.layout_alarm_bubble)!!,
            FabLayout(
                view.findViewById<FloatingActionButton>(R.id.fab_add_placeholder)!!,
                view.findViewById<View>(R.id.fab_mask)!!,
                view.findViewById<LinearLayout>(R.id.fab_menu)!!,
                view.findViewById<ExtendedFloatingActionButton>(R.id.fab_blood_pressure)!!,
                view.findViewById<ExtendedFloatingActionButton>(R.id.fab_heart_rate)!!,
                view.findViewById<ExtendedFloatingActionButton>(R.id.fab_blood_sugar)!!,
                view.findViewById<ExtendedFloatingActionButton>(R.id.fab_bmi)!!,
                view.findViewById<ExtendedFloatingActionButton>(R.id.fab_cholesterol)!!
            )
        )
    }
}
