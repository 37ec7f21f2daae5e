package action

import android.content.Context
import app.support.ActivityLauncher
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.LanguageSetActivity

/** A row's own action on the screen [context]; [type] 1 is the debug screen's multi-language test: the language list. */
class ClickAction(val context: Context, val type: Int) : Action {
    override fun onAction() {
        if (type == 1) ActivityLauncher.start(context, LanguageSetActivity::class.java)
    }
}
