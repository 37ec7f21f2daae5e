package settings

import com.cylalor.kotpref.KotStoreBase

/**
 * Heart rate module settings: the camera flash, the first-use flags, the last measured bpm and
 * the time range that the home charts show (widened as records come in).
 */
object HeartRateSettings : KotStoreBase() {

    override val prefName = "heart_rate_settings"

    var flashEnabled by booleanPref("flash_enabled", true)
    var guideShown by booleanPref("guide_shown", false)
    var hasMeasured by booleanPref("has_measured", false)
    var lastBpm by intPref("last_bpm", 0)
    var startTime by longPref("start_time")
    var endTime by longPref("end_time")

    fun startMillis(): Long = startTime

    fun endMillis(): Long = endTime

    fun setStartMillis(millis: Long) {
        startTime = millis
    }

    fun setEndMillis(millis: Long) {
        endTime = millis
    }

    // Set once the unfinished-measurement reminder for heart rate was shown
    var unfinishedNotified by booleanPref("unfinished_notified", false)
}
