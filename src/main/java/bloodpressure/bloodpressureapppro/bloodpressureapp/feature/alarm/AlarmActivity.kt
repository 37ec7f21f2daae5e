/*
 * Shows the saved reminders and sends add-menu and item clicks to separate action classes that
 * open the alarm editor and save its result. initViews creates the binding, adapter wiring and
 * SuccessPop. Because binding is lateinit, the other methods that read it must run after
 * initViews. The list reaches the screen two ways, a one-off load in refreshList and the view
 * model's alarms LiveData, and both go through showAlarms. Saves go through
 * viewModel.addOrUpdateAlarm, either straight away (selectAlarm) or after the SuccessPop is
 * confirmed (addAlarm).
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.settings3.AlarmRepository
import app.view.util.setOnClickWithTrigger
import com.android.framework.widget.AlarmPickerDialog
import com.android.framework.widget.SuccessPop
import kotlinx.coroutines.launch
import model.Alarm

/**
 * Reminders list: the saved alarms, and an add button whose menu opens the alarm editor for one
 * reminder type (0 blood pressure, 1 heart rate, 2 blood sugar, 3 BMI, 6 cholesterol).
 */
class AlarmActivity : BaseActivity() {
    lateinit var binding: AlarmActivityBinding
    val viewModel: AlarmVM by viewModels()
    var successPop: SuccessPop? = null
    /**
     * Starts with an empty list; showAlarms replaces its data on every load.
     */
    private val adapter = AlarmAdapter(ArrayList())

    override fun initViews() {
        binding = AlarmActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created here; until then addAlarm's ?.apply skips both the pop and the save.
        successPop = SuccessPop(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The ?.let opens the editor only when the adapter returns an item for that position.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position)?.let { editAlarm(it) }
        }
        binding.fabLayout.run {
            fabAdd.setOnClickWithTrigger(AlarmFabToggleAction(this@AlarmActivity))
            fabMask.setOnClickWithTrigger(AlarmViewHideAction(this@AlarmActivity))
            fabBloodPressure.setOnClickWithTrigger(AlarmFabMenuOpenAction(this@AlarmActivity))
            fabHeartRate.setOnClickWithTrigger(AlarmFabMenuOpenSecondAction(this@AlarmActivity))
            fabBloodSugar.setOnClickWithTrigger(AlarmFabMenuOpenThirdAction(this@AlarmActivity))
            fabBmi.setOnClickWithTrigger(AddAlarmFabHandler(this@AlarmActivity))
            fabCholesterol.setOnClickWithTrigger(EditAlarmFabHandler(this@AlarmActivity))
        }
        binding.tvEmpty.setOnClickWithTrigger(AlarmViewRefreshAction(this))
    }

    override fun initData() {
        refreshList(this)
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch { ForegroundNotificationCoroutine(this@AlarmActivity) }
    }

    override fun observe() {
        // Uses the same showAlarms as refreshList, so the empty text and the guide view follow
        // either source.
        viewModel.alarms.observe(this) { showAlarms(it) }
    }

    fun setFabMenuOpen(open: Boolean) {
        // The mask shares the menu's visibility, so the tap on it that hides the menu is only
        // possible while the menu is open.
        val visibility = if (open) View.VISIBLE else View.GONE
        binding.fabLayout.fabMenu.visibility = visibility
        binding.fabLayout.fabMask.visibility = visibility
    }

    fun showGuideView(show: Boolean) {
        binding.guideView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Example: an empty list makes tvEmpty and the guide view VISIBLE; one or more alarms make
     * both GONE.
     */
    private fun showAlarms(alarms: List<Alarm>) {
        adapter.setNewData(alarms)
        binding.tvEmpty.visibility = if (alarms.isEmpty()) View.VISIBLE else View.GONE
        showGuideView(alarms.isEmpty())
    }

    /** Opens the editor on a saved alarm; its result (an edit or a deletion) is saved. */
    private fun editAlarm(alarm: Alarm) {
        // The dialog gets the alarm's own type along with the alarm itself.
        AlarmPickerDialog(this, alarm.type, alarm).apply {
            onBeforeConfirm = AlarmSheetOpenAction(this@AlarmActivity)
            show()
            onResult = AlarmItemSelectAction(this@AlarmActivity)
        }
    }

    companion object {
        /**
         * Static so the action classes can call it with the activity; the loaded list goes
         * straight to showAlarms, bypassing the view model.
         */
        fun refreshList(activity: AlarmActivity) {
            activity.lifecycleScope.launch {
                activity.showAlarms(AlarmRepository.loadAlarms(false))
            }
        }

        /**
         * Saves at once with no confirmation, unlike addAlarm.
         */
        fun selectAlarm(alarm: Alarm, activity: AlarmActivity) {
            activity.viewModel.addOrUpdateAlarm(alarm)
        }

        /**
         * Nothing is saved until the pop's confirmAction runs; each call replaces the previous
         * confirmAction, so only the latest alarm is kept.
         */
        fun addAlarm(alarm: Alarm, activity: AlarmActivity) {
            activity.successPop?.apply {
                confirmAction = {
                    activity.viewModel.addOrUpdateAlarm(alarm)
                }
                showPop()
            }
        }

        fun openAlarmSheet(activity: AlarmActivity) {
            activity.lifecycleScope.launch { HideGuideViewCoroutine(activity) }
        }

        fun onBeforeEditConfirm(activity: AlarmActivity) {
            // Does exactly what openAlarmSheet does.
            openAlarmSheet(activity)
        }
    }
}
