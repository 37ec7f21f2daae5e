/*
 * Serializable record of a reminder's type ids, trigger time and sound id, with its own toString
 * and a fixed serialVersionUID that keeps serialized instances compatible when the class is
 * recompiled.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class ReminderInfo(val types: ArrayList<Int>,
                        val reminderTime: Long,
                        val soundId: Int) : Serializable {
    override fun toString(): String {
        return "${ij.a_2.k("", "")}$types${ij.a_2.k("", "")}$reminderTime${ij.a_2.k("", "")}$soundId)"
    }

    companion object {
        private const val serialVersionUID = 2880981171389352626L
    }
}
