/*
 * Mutable flags selecting reminder mechanisms: alarm and job default to true, FCM to false;
 * toString prints all three.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.annotation.Keep

@Keep
data class ReminderStrategy(
    var useAlarm: Boolean = true,
    var useJob: Boolean = true,
    var useFcm: Boolean = false
) {
    override fun toString(): String {
        return "${ij.a_2.k("", "")}$useAlarm${ij.a_2.k("", "")}$useJob${ij.a_2.k("", "")}$useFcm)"
    }
}
