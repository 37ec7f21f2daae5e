/*
 * Holds two unrelated helpers. One renders text into a bitmap sized to its single laid-out line,
 * shrinking the font until it fits. The other builds a heart-rate record from a reading plus the
 * user's stored age and gender, hands its insertion to a background runner, then stores the
 * reading as the last bpm.
 */
package app.device

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import androidx.compose.foundation.gestures.w0_2
import com.android.module.heartrate.db.HeartRateInfo
import coroutines.ContextRunner
import app.settings3.GlobalPrefs
import heartrate.db.access.HeartRateDbHolder
import heartrate.db.access.InsertRecordCoroutine
import settings.HeartRateSettings
import app.support.AppDispatchers
import app.support.AppUtils

object HeartRateUtils {
    fun renderTextToBitmap(text: String, width: Int, configure: (TextPaint) -> Unit): Bitmap {
        val alignment = Layout.Alignment.ALIGN_CENTER
        var textPaint = TextPaint()
        textPaint.isAntiAlias = true
        configure.invoke(textPaint)
        var textSize = textPaint.textSize
        var staticLayout = StaticLayout(text, textPaint, width, alignment, 1.0f, 0.0f, false)
        // Shrink the text one sp at a time until it fits on a single line
        while (staticLayout.lineCount > 1 || staticLayout.height > 3000) {
            textSize -= TypedValue.applyDimension(
                2,
                1.0f,
                w0_2.r().resources.displayMetrics
            )
            textPaint.textSize = textSize
            staticLayout = StaticLayout(text, textPaint, width, alignment, 1.0f, 0.0f, false)
        }
        // The bitmap width is the first line's drawn width, not the layout width passed in.
        val lineWidth = staticLayout.getLineWidth(0).toInt()
        val createBitmap = Bitmap.createBitmap(lineWidth, staticLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(createBitmap)
        // Centered text sits in the middle of the layout width, so shifting left by half the gap
        // puts it at the bitmap's left edge: width 400 and lineWidth 300 give a shift of -50.
        canvas.translate((lineWidth - width) / 2.0f, 0.0f)
        staticLayout.draw(canvas)
        return createBitmap
    }

    suspend fun insertRecord(id: Long, recordTime: Long, bpm: Int, list: List<String>) {
        val heartRateInfo = HeartRateInfo()
        val daoHolder = HeartRateDbHolder.daoHolder
        heartRateInfo.id = id
        heartRateInfo.recordTime = recordTime
        heartRateInfo.bpm = bpm
        heartRateInfo.notes = list
        // Age and gender are read at call time, so the record holds the values current when the
        // reading is saved.
        heartRateInfo.age = GlobalPrefs.userAge
        heartRateInfo.gender = AppUtils.loadGender()
        ContextRunner.runIn(AppDispatchers.background, InsertRecordCoroutine(heartRateInfo))
        val heartRateSettings = HeartRateSettings
        val bpm2 = heartRateInfo.bpm
        heartRateSettings.lastBpm = bpm2
    }
}
