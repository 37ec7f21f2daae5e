/*
 * Builds a CSV export of cholesterol records and hands it to the share flow as text. export() is a
 * suspend function, so it must run in a coroutine. It queries the record store on the IO
 * dispatcher for the range set by the saved earliest and latest dates, then builds the text on the
 * caller's dispatcher. A header row of nine localized titles comes first, followed by one line per
 * record with nine comma-separated fields in the same order. Nothing is shared when the query
 * returns null.
 */
package android.module.cholesterol.ui

import android.content.Context
import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.w0_2
import cholesterol.CholesterolPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cholesterol.db.CholesterolRecordStore
import status.ComposeUtils
import app.support.ActivityLauncher

/**
 * Loads the cholesterol records within the saved date range, builds a CSV text
 * from them and shares it.
 */
class ExportCholesterolCsvJob(
    private val activity: CholesterolNavActivity,
) {
    suspend fun export() {
        // Only the DAO query runs on Dispatchers.IO; the result list comes back to the calling
        // dispatcher for formatting and sharing.
        val records = withContext(Dispatchers.IO) {
            CholesterolRecordStore.dao()
                .getBetween(
                    a_2.r(CholesterolPrefs.getEarliestDate()),
                    a_2.q(CholesterolPrefs.getLatestDate()),
                )
        }
        // The activity itself serves as the Context for risk labels, while strings and sharing use
        // the application context.
        val context: Context = activity
        val appCtx = context.applicationContext
        // An empty list still yields a share containing only the header row.
        records?.let {
            // The nested calls run innermost first, so the innermost title starts the row from a
            // fresh StringBuilder and each enclosing call adds the next title with ',' as
            // separator; the ninth title and a newline close the row.
            val lines = StringBuilder()
            // Header row: the column titles, comma separated
            lines.append(
                UnitUtils.appendResourceString(
                    appCtx,
                    2131952014,
                    UnitUtils.appendResourceString(
                        appCtx,
                        2131951669,
                        UnitUtils.appendResourceString(
                            appCtx,
                            2131952472,
                            UnitUtils.appendResourceString(
                                appCtx,
                                2131952478,
                                UnitUtils.appendResourceString(
                                    appCtx,
                                    2131952091,
                                    UnitUtils.appendResourceString(
                                        appCtx,
                                        2131952022,
                                        UnitUtils.appendResourceString(
                                            appCtx,
                                            2131952111,
                                            UnitUtils.appendResourceString(
                                                appCtx,
                                                2131951889,
                                                StringBuilder(),
                                                ',',
                                                lines,
                                            ),
                                            ',',
                                            lines,
                                        ),
                                        ',',
                                        lines,
                                    ),
                                    ',',
                                    lines,
                                ),
                                ',',
                                lines,
                            ),
                            ',',
                            lines,
                        ),
                        ',',
                        lines,
                    ),
                    ',',
                    lines,
                ).append(appCtx.getString(2131952609)).append('\n')
                    .toString(),
            )
            // Each row mirrors the header order: two values from recordTime, then hdl, ldl, tg,
            // status label, age, gender text and risk label, nine fields in all, so a new column
            // needs a new header title too.
            for (item in it) {
                lines.append(a_2.u(item.recordTime, "."))
                lines.append(",")
                lines.append(a_2.t(item.recordTime))
                lines.append(",")
                lines.append(item.hdl)
                lines.append(",")
                lines.append(item.ldl)
                lines.append(",")
                lines.append(item.tg)
                lines.append(",")
                lines.append(ComposeUtils.getStatusLabel(item))
                lines.append(",")
                lines.append(item.age)
                lines.append(",")
                // Gender -1 and 2 each map to their own string; any other value, including 0 and
                // 1, falls through to the third string.
                lines.append(
                    when (item.gender) {
                        -1 -> w0_2.r().getString(2131952420)
                        2 -> w0_2.r().getString(2131952000)
                        else -> w0_2.r().getString(2131952146)
                    },
                )
                lines.append(",")
                lines.append(ComposeUtils.getRiskLabel(item, context))
                lines.append("\n")
            }
            // Sharing happens once, after every row is appended, with the complete CSV as a single
            // string.
            ActivityLauncher.shareText(
                appCtx,
                appCtx.getString(2131952249),
                lines.toString(),
            )
        }
    }
}
