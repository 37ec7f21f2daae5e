package status

import android.content.Context
import android.module.cholesterol.db.Cholesterol
import androidx.compose.foundation.gestures.w0_2
import utils.getRiskLabel
import utils.getStatusLabel

/** Twins of utils.CholesterolMath under the names the CSV export uses. */
object ComposeUtils {
    fun getStatusLabel(record: Cholesterol): String = record.getStatusLabel(w0_2.r())

    fun getRiskLabel(record: Cholesterol, context: Context): String = record.getRiskLabel(context)
}
