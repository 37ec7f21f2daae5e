package event

import app.base.BaseActivity
import app.telemetry.AppHelper

object HeartRateEvent {
    object Notifier {
        /** Tells the open screens that a heart-rate record was saved: new or edited, and its time. */
        fun onRecordSaved(isNew: Boolean, recordTime: Long) {
            BaseActivity.postEvent(AppHelper.decodeString("", ""), isNew, recordTime)
        }
    }
}
