package chart

import app.base.BaseActivity
import app.telemetry.AppHelper

object BmiChartUtils {
    object Tracker {
        /** Tells the open screens that a BMI record was saved: new or edited, and its time. */
        fun getTrackSave(isNew: Boolean, recordTime: Long) {
            BaseActivity.postEvent(AppHelper.decodeString("", ""), isNew, recordTime)
        }
    }
}
