package stages

import android.app.Activity
import android.content.Context
import app.stages.FormatUtils
import app.telemetry.AppHelper
import com.android.module.bp.data.Stages
import prefs.BPRecord
import java.util.Date

/** The stage of the record's readings; see [FormatUtils.getStages]. */
fun BPRecord.getStages(): Stages = FormatUtils.getStages(this)

/** The record's stage list as text, null when it has none; see [FormatUtils.buildStageText]. */
fun BPRecord.buildStageText(context: Context): String? = FormatUtils.buildStageText(this, context)

/** The index with its suffix; see [FormatUtils.formatIndexLabel]. */
fun Int.formatIndex(activity: Activity): String = FormatUtils.formatIndexLabel(this, activity)

/** The time formatted with [pattern]. */
fun Long.formatDate(pattern: String): String = AppHelper.formatDate(pattern, Date(this))
