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

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): AlarmActivityBinding =
            bind(inflater.inflate(R.layout.activity_alarm, null, false))

        fun bind(view: View): AlarmActivityBinding = AlarmActivityBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.recycler_view) as RecyclerView,
            view.findViewById(R.id.tv_empty) as TextView,
            view.findViewById(R.id.layout_alarm_bubble) as View,
            FabLayout(
                view.findViewById(R.id.fab_add_placeholder) as FloatingActionButton,
                view.findViewById(R.id.fab_mask) as View,
                view.findViewById(R.id.fab_menu) as LinearLayout,
                view.findViewById(R.id.fab_blood_pressure) as ExtendedFloatingActionButton,
                view.findViewById(R.id.fab_heart_rate) as ExtendedFloatingActionButton,
                view.findViewById(R.id.fab_blood_sugar) as ExtendedFloatingActionButton,
                view.findViewById(R.id.fab_bmi) as ExtendedFloatingActionButton,
                view.findViewById(R.id.fab_cholesterol) as ExtendedFloatingActionButton
            )
        )
    }
}
