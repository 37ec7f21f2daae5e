/*
 * Exports the view model's cached heart-rate records as comma-separated text and sends it through
 * the share sheet. A header row of resource titles comes first, then one line per record built
 * from the time, bpm, age, gender, tags and one more named field.
 */
package com.android.module.heartrate.ui

import android.module.cholesterol.ui.UnitUtils
import app.support.ActivityLauncher
import app.telemetry.AppHelper
import com.android.module.heartrate.db.HeartRateInfo
import kotlin.jvm.internal.Lambda

class ShareHrDataLambda(val activity: HrNavActivity) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val ctx = activity.applicationContext
        // When the replay cache yields null, an empty list is used, so only the header row is
        // shared.
        @Suppress("UNCHECKED_CAST")
        val records =
            kotlin.collections.t_2.X(activity.viewModel.dataFlow.replayCache)
                as List<HeartRateInfo>? ?: emptyList()
        val app = ctx.applicationContext
        val content =
            buildString {
                // header row: column titles separated by commas
                append(
                    UnitUtils.appendResourceString(
                        app, 2131952251,
                        UnitUtils.appendResourceString(
                            app, 2131952014,
                            UnitUtils.appendResourceString(
                                app, 2131951669,
                                UnitUtils.appendResourceString(
                                    app, 2131952025,
                                    UnitUtils.appendResourceString(
                                        app, 2131952111,
                                        UnitUtils.appendResourceString(app, 2131951889, StringBuilder(), ',', this),
                                        ',', this,
                                    ),
                                    ',', this,
                                ),
                                ',', this,
                            ),
                            ',', this,
                        ),
                        ',', this,
                    ).append(app.getString(2131952381)).append('\n').toString(),
                )
                // Fields in each row are joined by the separator strings appended between them.
                // Time is written twice, once through a_2.u with a pattern argument and once
                // through a_2.t. Every row ends with a newline.
                records.forEach { rec ->
                    append(
                        androidx.compose.foundation.gestures.a_2.u(
                            rec.recordTime,
                            AppHelper.decodeString("", ""),
                        ),
                    )
                    append(AppHelper.decodeString("", ""))
                    append(androidx.compose.foundation.gestures.a_2.t(rec.recordTime))
                    append(AppHelper.decodeString("", ""))
                    append(rec.bpm)
                    append(AppHelper.decodeString("", ""))
                    append(rec.age)
                    append(AppHelper.decodeString("", ""))
                    append(androidx.compose.ui.graphics.i_2.o(rec.gender))
                    append(AppHelper.decodeString("", ""))
                    val tags = androidx.activity.q_2.O(rec)
                    // Records without tags take the f.e branch. Records with tags get them joined
                    // into a single field between separators, and q_2.O is called again to fetch
                    // them.
                    if (tags.isNullOrEmpty()) {
                        androidx.activity.f.e(this, "", "", "")
                    } else {
                        append(AppHelper.decodeString("", ""))
                        append(androidx.activity.q_2.O(rec)!!.joinToString(AppHelper.decodeString("", "")))
                        append(AppHelper.decodeString("", ""))
                    }
                    append(androidx.activity.q_2.R(rec).name)
                    append("\n")
                }
            }
        // The share is started from the application context, with a resource string as the chooser
        // title.
        ActivityLauncher.shareText(app, app.getString(2131952250), content)
    }
}
