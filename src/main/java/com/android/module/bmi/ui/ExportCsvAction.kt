/*
 * Builds CSV text from the BMI records in the activity view model's replay cache and passes it,
 * with a subject string, to ActivityLauncher for sharing. A header row is assembled from string
 * resources joined by commas. Each record then adds one row: date, time, BMI, two derived values,
 * age, gender label, an optional fat list and the type name. A null list from the cache becomes an
 * empty list, so only the header is shared.
 */
package com.android.module.bmi.ui

import android.module.cholesterol.ui.UnitUtils
import androidx.activity.f
import androidx.appcompat.widget.k1_2
import androidx.compose.animation.core.g
import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.w0_2
import com.android.module.bmi.db.BMIDataBean
import app.telemetry.AppHelper
import kotlin.collections.t_2
import app.support.ActivityLauncher

internal class ExportCsvAction(
    private val activity: BmiNavActivity,
) : () -> Unit {

    override fun invoke() {
        val context = activity.applicationContext
        // The list comes from dataFlow's replay cache, read once at call time without collecting
        // the flow; a null result falls back to an empty list on the next line.
        val data = t_2.X(
            activity.viewModel
                .dataFlow.replayCache
        ) as List<BMIDataBean>?

        var dataBeans = data ?: emptyList()
        AppHelper.decodeString("", "")
        val context2 = context.applicationContext
        if (dataBeans != null) {
            // Header pieces are built in separate StringBuilders whose results are appended here,
            // and this builder is also passed to every appendResourceString call.
            buildString {
                // 表头
                append(
                    UnitUtils.appendResourceString(
                        context2, 2131951719,
                        UnitUtils.appendResourceString(
                            context2, 2131952111,
                            UnitUtils.appendResourceString(context2, 2131951889, StringBuilder(), ',', this),
                            ',', this
                        ),
                        ',', this
                    ).append(context2.getString(2131952634, AppHelper.decodeString("", ""))).append(',')
                        .toString()
                )
                // This header column is a formatted string resource followed by a comma.
                append(context2.getString(2131952031, AppHelper.decodeString("", "")) + ",")
                append(
                    UnitUtils.appendResourceString(
                        context2, 2131952251,
                        UnitUtils.appendResourceString(
                            context2, 2131952014,
                            UnitUtils.appendResourceString(context2, 2131951669, StringBuilder(), ',', this),
                            ',', this
                        ),
                        ',', this
                    ).append(context2.getString(2131952609)).append('\n').toString()
                )


                // Each record produces exactly one row, which ends with the newline after the type
                // name.
                for (bmi in dataBeans) {
                    //记录日期
                    append(a_2.u(k1_2.a("", "", bmi.recordTime), AppHelper.decodeString("", "")))
                    append(AppHelper.decodeString("", ""))
                    //记录时间
                    append(a_2.t(bmi.recordTime.toLong()))
                    append(AppHelper.decodeString("", ""))
                    //bmi
                    append(AppHelper.formatFloat(bmi.bmi.toFloat(), 1))
                    append(AppHelper.decodeString("", ""))
                    append(AppHelper.formatDouble(g.z(bmi, 1), 2))
                    append(AppHelper.decodeString("", ""))
                    append(AppHelper.formatDouble(g.t(bmi, 0), 1))
                    append(AppHelper.decodeString("", ""))
                    //年龄
                    append(bmi.age.toInt())
                    append(AppHelper.decodeString("", ""))
                    AppHelper.decodeString("", "")
                    //性别
                    val genderStr = when (bmi.gender) {
                        -1 -> w0_2.r().getString(2131952420)
                        2 -> w0_2.r().getString(2131952000)
                        else -> w0_2.r().getString(2131952146)
                    }
                    append(genderStr)
                    append(AppHelper.decodeString("", ""))
                    val fatList = g.v(bmi)
                    // A null or empty fat list calls f.e on the builder; otherwise the list is
                    // joined and framed by separator strings on both sides.
                    if (fatList.isNullOrEmpty()) {
                        f.e(this, "", "", "")
                    } else {
                        append(AppHelper.decodeString("", ""))
                        append(g.v(bmi)!!.joinToString(AppHelper.decodeString("", "")))
                        append(AppHelper.decodeString("", ""))
                    }
                    AppHelper.decodeString("", "")
                    //类型
                    append(g.x(bmi).name)
                    append("\n")
                }

                AppHelper.decodeString("", "")
                // 分享
                val subject = context2.getString(2131952252)
                ActivityLauncher.activityLauncher(context2, subject, this.toString())
            }
        }
    }
}
