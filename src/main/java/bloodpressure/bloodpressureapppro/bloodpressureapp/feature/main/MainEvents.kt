package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import com.android.framework.event.GlobalEvent

/** Asks the main screen to show the tab at [position]. */
class SwitchTabEvent(val position: Int) : GlobalEvent()

/** Asks the main screen to be built again (after a language change). */
object RecreateEvent : GlobalEvent()

/** Asks the main screen to close. */
object FinishEvent : GlobalEvent()
