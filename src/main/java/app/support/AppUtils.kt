/*
 * Gathers unrelated helpers on one object. The first group works with 4x4 float matrices stored as
 * 16-element arrays, where indices 12 to 15 hold the translation column; they transform points and
 * rectangles. Other groups cover the following: adapters that wrap sockets, files and input
 * streams as timed or buffered sinks and sources; Calendar helpers in the default time zone,
 * including a year*10000+month*100+day date key and its inverse; locale-dependent date formatting;
 * and storing the user's weight history. Every data store read and write is a coroutine run one
 * after another through AdPrefs.runSync.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.activity.p_2
import androidx.activity.q_2
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.SizeMode
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.ui.layout.h_2
import ads.AdPrefs
import app.health.HealthStoreHelper
import app.health.ReadIntDataCoroutine
import app.health.ReadLongDataCoroutine
import app.health.ReadStringDataCoroutine
import app.health.WriteFloatDataCoroutine
import app.health.WriteLongDataCoroutine
import app.health.WriteStringDataCoroutine
import app.view.util.ActivityViewFinder
import app.view.util.CachedProperty
import app.view.util.RequiredViewFinder
import callbacks.AppCallback
import com.google.android.pedometer.data.PreferencesTransform
import com.google.code.health.UserWeightInfo
import compat.FontResources
import functions.Function5
import geometry.MutableBounds
import geometry.Offsets
import hooks.AppHook
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import locale.AppLocale
import org.json.JSONArray
import org.json.JSONObject
import androidx.datastore.preferences.core.MutablePreferences
import streams.BufferedStreamSink
import streams.BufferedStreamSource
import streams.Sink
import streams.SocketTimeout
import streams.Source
import streams.StreamLogging
import streams.StreamSink
import streams.StreamSource
import streams.TimedSink
import streams.TimedSource
import streams.Timeout
import markers.NamedMarker as NamedSymbol
import app.dispatch2.FontLoader
import ui.font.ResourceFont
import app.device.Cache as WeightCache

object AppUtils : PreferencesTransform, AppCallback, AppHook {
    @JvmField
    val removedTaskSymbol: NamedSymbol = NamedSymbol("REMOVED_TASK")
    @JvmField
    val closedEmptySymbol: NamedSymbol = NamedSymbol("CLOSED_EMPTY")
    @JvmField
    val noDecisionSymbol: NamedSymbol = NamedSymbol("NO_DECISION")
    @JvmField
    var isAdEnabled = false
    @JvmField
    var isAppOpenForced = false
    @JvmField
    var isCancelled = false

    /**
     * Returns a new array on each call, so the caller can change it without affecting other
     * callers.
     */
    @JvmStatic
    fun identityMatrix(): FloatArray {
        return floatArrayOf(
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
        )
    }

    @JvmStatic
    fun setIdentity(matrix: FloatArray) {
        for (row in 0..3) {
            for (col in 0..3) {
                // Element (row, col) sits at index col + row*4, so indices 0, 5, 10 and 15 become
                // 1 and the other twelve become 0.
                matrix[col + (row * 4)] = if (row == col) 1f else 0f
            }
        }
    }

    @JvmStatic
    fun translateMatrix(matrix: FloatArray, x: Float, y: Float) {
        // Sets the fourth column to the matrix times (x, y, 0, 1), which post-multiplies by a
        // translation. For example, the identity with x=3, y=4 ends with matrix[12]=3,
        // matrix[13]=4, matrix[14]=0 and matrix[15]=1. The *0f terms keep z at zero.
        matrix[12] = (matrix[0] * x) + (matrix[4] * y) + (matrix[8] * 0f) + matrix[12]
        matrix[13] = (matrix[1] * x) + (matrix[5] * y) + (matrix[9] * 0f) + matrix[13]
        matrix[14] = (matrix[2] * x) + (matrix[6] * y) + (matrix[10] * 0f) + matrix[14]
        matrix[15] = (matrix[3] * x) + (matrix[7] * y) + (matrix[11] * 0f) + matrix[15]
    }

    @JvmStatic
    fun transformPoint(matrix: FloatArray, point: Long): Long {
        val x = Offsets.x(point)
        val y = Offsets.y(point)
        // Maps (x, y, 0, 1) through the matrix and divides by the resulting w = m3*x + m7*y + m15.
        // With the identity, w is 1 and the point (2, 5) comes back as (2, 5).
        val inverseW = 1f / ((matrix[3] * x) + (matrix[7] * y) + matrix[15])
        // When w is zero the inverse is infinite or NaN, so the scale becomes 0 and the point
        // collapses to (0, 0) rather than carrying an infinity.
        val scale = if (inverseW.isInfinite() || inverseW.isNaN()) 0f else inverseW
        return BmiCalculator.offset(
            ((matrix[4] * y) + (matrix[0] * x) + matrix[12]) * scale,
            ((matrix[5] * y) + (matrix[1] * x) + matrix[13]) * scale
        )
    }

    @JvmStatic
    fun transformRect(matrix: FloatArray, bounds: MutableBounds) {
        val topLeft = transformPoint(matrix, BmiCalculator.offset(bounds.left, bounds.top))
        val bottomLeft = transformPoint(matrix, BmiCalculator.offset(bounds.left, bounds.bottom))
        val topRight = transformPoint(matrix, BmiCalculator.offset(bounds.right, bounds.top))
        val bottomRight = transformPoint(matrix, BmiCalculator.offset(bounds.right, bounds.bottom))
        // Replaces bounds with the axis-aligned box around the four mapped corners, so a rotation
        // can enlarge it. A 90-degree rotation (m0=0, m1=1, m4=-1, m5=0) maps (0,0)-(2,1) to the
        // corners (0,0), (-1,0), (0,2) and (-1,2), which gives the box (-1,0)-(0,2).
        bounds.left = min(min(Offsets.x(topLeft), Offsets.x(bottomLeft)), min(Offsets.x(topRight), Offsets.x(bottomRight)))
        bounds.top = min(min(Offsets.y(topLeft), Offsets.y(bottomLeft)), min(Offsets.y(topRight), Offsets.y(bottomRight)))
        bounds.right = max(max(Offsets.x(topLeft), Offsets.x(bottomLeft)), max(Offsets.x(topRight), Offsets.x(bottomRight)))
        bounds.bottom = max(max(Offsets.y(topLeft), Offsets.y(bottomLeft)), max(Offsets.y(topRight), Offsets.y(bottomRight)))
    }

    @JvmStatic
    val h_2.parentData: g0_2?
        get() = p() as? g0_2

    @JvmStatic
    val g0_2?.weightOrZero: Float
        get() = this?.a ?: 0f

    @JvmStatic
    fun findKeyByValue(o: Any?, map: Map<*, *>): Float? {
        // Scans the entries in iteration order and takes the key of the first value equal to o, or
        // null if none matches. A matching key that is not a Float makes the cast throw
        // ClassCastException.
        return map.entries.find { it.value == o }?.key as Float?
    }

    @JvmStatic
    fun loadTypeface(context: Context, font: ResourceFont): Typeface {
        val typeface: Typeface
        // From API 26 the font goes through FontLoader. Below that, FontResources is used, and !!
        // throws NullPointerException if it returns null.
        if (Build.VERSION.SDK_INT >= 26) {
            typeface = FontLoader.instance.load(context, font)
        } else {
            typeface = FontResources.getFont(font.resId, context)!!
        }
        return typeface
    }

    @JvmStatic
    fun createLinearLayoutData(
        spacing: Float,
        alignment: androidx.compose.foundation.layout.q_2,
        orientation: LayoutOrientation,
        crossAxisSize: SizeMode,
        arrangement: Function5<*, *, *, *, *, *>
    ): f0_2 {
        return f0_2(spacing, alignment, orientation, crossAxisSize, arrangement)
    }

    @JvmStatic
    fun Socket.openSocketSink(): TimedSink {
        val logger = StreamLogging.logger
        val timeout = SocketTimeout(this)
        val outputStream = getOutputStream()
        // The sink and its TimedSink wrapper share one SocketTimeout built on this socket, so both
        // work against the same timeout.
        return TimedSink(timeout, StreamSink(outputStream, timeout))
    }

    @JvmStatic
    fun Socket.openSocketSource(): TimedSource {
        val logger = StreamLogging.logger
        val timeout = SocketTimeout(this)
        val inputStream = this.getInputStream()
        // Mirrors openSocketSink for reading: one SocketTimeout is shared by the StreamSource and
        // its TimedSource wrapper.
        return TimedSource(timeout, StreamSource(inputStream, timeout))
    }

    @JvmStatic
    fun AssertionError.isGetsocknameFailure(): Boolean {
        val logger = StreamLogging.logger
        // True only when the error has a cause and its message contains "getsockname failed". The
        // match is case-sensitive because ignoreCase is false. A null message gives false.
        if (cause != null) {
            val message = message
            if (message != null && message.contains("getsockname failed", false)) {
                return true
            }
        }
        return false
    }

    override fun transform(editor: MutablePreferences) {
        // Passes the editor to F with the key step_date and 0L, then to G with step_info and
        // step_info_base, each with an empty string.
        androidx.compose.animation.core.g.F(editor, "step_date", 0L)
        androidx.compose.animation.core.g.G(editor, "step_info", "")
        androidx.compose.animation.core.g.G(editor, "step_info_base", "")
    }

    @JvmStatic
    fun yearOf(timeMillis: Long): Int {
        // Calendar.getInstance uses the default time zone, so a time near New Year's midnight can
        // give a different year than in UTC. The same applies to hourOfDay and minuteOfHour.
        return Calendar.getInstance().apply { this.timeInMillis = timeMillis }.get(Calendar.YEAR)
    }

    @JvmStatic
    fun toLocalMillis(timeMillis: Long): Long {
        // rawOffset leaves out daylight saving, so during daylight saving time the result is one
        // DST shift behind local wall time. A zone at UTC+9 adds 32,400,000 ms.
        return timeMillis + TimeZone.getDefault().rawOffset
    }

    @JvmStatic
    fun toDateKey(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val year = calendar.get(Calendar.YEAR).toLong()
        // Calendar.MONTH counts from 0, so the +1 gives months 1 to 12. The seventh month, day 4,
        // of year Y yields Y*10000 + 704.
        val month = (calendar.get(Calendar.MONTH) + 1).toLong()
        val day = calendar.get(Calendar.DAY_OF_MONTH).toLong()
        return year * 10000 + month * 100 + day
    }

    @JvmStatic
    fun dateKeyToMillis(dateKey: Long): Long {
        // Reverses toDateKey: the key Y*10000 + 1231 splits into day 31, month 11 (zero-based, so
        // the twelfth month) and year Y. The % 10000 keeps only four year digits.
        val day   = (dateKey % 100).toInt()
        val month = (dateKey / 100 % 100).toInt() - 1
        val year  = (dateKey / 10000 % 10000).toInt()
        val calendar = Calendar.getInstance()
        // clear() drops the current time, so only the date set below counts. The result is local
        // midnight of that day. A lenient Calendar rolls an out-of-range day such as 32 into the
        // next month.
        calendar.clear()
        calendar.set(year, month, day)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    @JvmStatic
    fun copyDatePart(sourceMillis: Long, dateMillis: Long): Long {
        val target = Calendar.getInstance().apply { timeInMillis = sourceMillis }
        val date   = Calendar.getInstance().apply { timeInMillis = dateMillis }
        // Keeps the time of day from sourceMillis and takes year, month and day from dateMillis,
        // both read in the default time zone.
        target.set(Calendar.YEAR,        date.get(Calendar.YEAR))
        target.set(Calendar.MONTH,       date.get(Calendar.MONTH))
        target.set(Calendar.DAY_OF_MONTH,date.get(Calendar.DAY_OF_MONTH))
        return target.timeInMillis
    }

    @JvmStatic
    fun withTimeOfDay(hour: Int, minute: Int, sourceMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = sourceMillis
        // Seconds and milliseconds stay as they were in sourceMillis, and only hour and minute
        // change.
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        return calendar.timeInMillis
    }

    @JvmStatic
    fun loadGender(): Int {
        val dataStore = HealthStoreHelper.dataStore
        val ref = Ref.IntRef()
        ref.element = 0
        // The read coroutine gets ref, the key "user_gender" and 1. The result is whatever ref
        // holds once runSync returns, starting from 0.
        AdPrefs.runSync(ReadIntDataCoroutine(ref, "user_gender", 1, null))
        return ref.element
    }

    @JvmStatic
    fun saveWeight(weight: Double) {
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val weightCache = WeightCache.cachedList
        // todayStart is local midnight of the current day. It becomes the date stored for today's
        // entry.
        val todayStart = calendar.timeInMillis
        // A weight of exactly 0.0 makes the whole call do nothing, so no key is read or written.
        if (weight != 0.0) {
            val dataStore = HealthStoreHelper.dataStore
            val lastModified = Ref.LongRef()
            lastModified.element = 0L
            AdPrefs.runSync(ReadLongDataCoroutine(lastModified, "weight_last_modified_time", 0L, null))
            // last_input_weight is replaced only when the stored modification time is earlier than
            // now. If that time lies in the future, for example after the clock was set back, the
            // last input is kept, but the history below is still updated.
            if (currentTimeMillis > lastModified.element) {
                AdPrefs.runSync(WriteFloatDataCoroutine(weight.toFloat(), "last_input_weight", null, true))
                val modifiedTime = System.currentTimeMillis()
                AdPrefs.runSync(WriteLongDataCoroutine(modifiedTime, "weight_last_modified_time", null, true))
            }
            val storedJson = Ref.ObjectRef<String>()
            storedJson.element = ""
            // data_weight holds a JSON array of objects with date, weight and an optional
            // modifyTime. "[]" is the default when the key is missing.
            AdPrefs.runSync(ReadStringDataCoroutine(storedJson, "data_weight", "[]", null))
            val weightJson = storedJson.element
            val list = ArrayList<UserWeightInfo>()
            try {
                var dataArray = JSONArray(weightJson)
                val length = dataArray.length()
                // index of the entry recorded on the same day as todayStart, -1 if none
                var todayIndex = -1
                // If several entries fall on today, todayIndex ends at the last of them, and only
                // that one is replaced.
                for (i in 0 until length) {
                    val jsonObject = dataArray.getJSONObject(i)
                    val date = jsonObject.getLong("date")
                    val entryWeight = jsonObject.getDouble("weight")
                    // Entries without modifyTime read as 0. When the array is rebuilt below, they
                    // are written back with modifyTime 0.
                    val modifyTime = if (jsonObject.has("modifyTime")) jsonObject.getLong("modifyTime") else 0L
                    val calDateA = Calendar.getInstance()
                    calDateA.timeInMillis = date
                    val calDateB = Calendar.getInstance()
                    calDateB.timeInMillis = todayStart
                    // Compares by local calendar day, so an entry stored at any time of day
                    // matches todayStart, not only one stamped exactly at midnight.
                    if (calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR)
                        && calDateA.get(Calendar.MONTH) == calDateB.get(Calendar.MONTH)
                        && calDateA.get(Calendar.DAY_OF_MONTH) == calDateB.get(Calendar.DAY_OF_MONTH)
                    ) {
                        todayIndex = i
                    }
                    list.add(UserWeightInfo(entryWeight, date, modifyTime))
                }
                if (todayIndex == -1) {
                    // With no entry for today, the new object is appended and the other entries
                    // are left exactly as stored.
                    dataArray.put(
                        JSONObject().put("date", todayStart).put("weight", weight)
                            .put("modifyTime", currentTimeMillis)
                    )
                } else {
                    // Replacing moves today's entry to the end. For example, [d1, today, d2]
                    // becomes [d1, d2, today], and the whole array is rebuilt from list.
                    list.removeAt(todayIndex)
                    list.add(UserWeightInfo(weight, todayStart, currentTimeMillis))
                    dataArray = JSONArray()
                    for (info in list) {
                        val infoWeight = info.component1()
                        val infoDate = info.component2()
                        val infoModifyTime = info.component3()
                        dataArray.put(
                            JSONObject().put("date", infoDate).put("weight", infoWeight)
                                .put("modifyTime", infoModifyTime)
                        )
                    }
                }
                val json = dataArray.toString()
                val store = HealthStoreHelper.dataStore
                // Stores the new array as one string under data_weight.
                AdPrefs.runSync(WriteStringDataCoroutine("data_weight", json, true, null))
                val cachedList = WeightCache.cachedList
                // Empties the in-memory cached list after the write. A null cache is skipped.
                cachedList?.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun hourOfDay(timeMillis: Long): Int {
        return Calendar.getInstance().apply { this.timeInMillis = timeMillis }.get(Calendar.HOUR_OF_DAY)
    }

    @JvmStatic
    fun minuteOfHour(timeMillis: Long): Int {
        return Calendar.getInstance().apply { this.timeInMillis = timeMillis }.get(Calendar.MINUTE)
    }

    @JvmStatic
    fun File.newAppendingFileSink(): StreamSink {
        val logger = StreamLogging.logger
        // true opens the file in append mode, so existing bytes stay. newTruncatingFileSink passes
        // false and empties the file first. Both use a plain Timeout rather than a socket one.
        return StreamSink(FileOutputStream(this, true), Timeout())
    }

    @JvmStatic
    fun File.newTruncatingFileSink(): StreamSink {
        val logger = StreamLogging.logger
        return StreamSink(FileOutputStream(this, false), Timeout())
    }

    /** formatDateTime with every parameter at its default (justDate and timeOnly false, one space). */
    @JvmStatic
    fun formatDateTime(timeMillis: Long): String = formatDateTime(timeMillis, false, false, " ", 14)

    // each set bit of defaultsMask marks a parameter left at its default value
    @JvmStatic
    fun formatDateTime(
        timeMillis: Long,
        justDate: Boolean,
        timeOnly: Boolean,
        timeSpacer: String?,
        defaultsMask: Int
    ): String {
        // Bit 1 forces the year into the pattern. Bits 2, 4 and 8 force justDate false, timeOnly
        // false and a single-space spacer. The mask 14 used by the one-argument overload leaves
        // bit 1 clear, so the year shows only when it is needed.
        val showYear = (defaultsMask and 1) != 0
        val isJustDate = if ((defaultsMask and 2) != 0) false else justDate
        val isTimeOnly = if ((defaultsMask and 4) != 0) false else timeOnly
        // A null timeSpacer also falls back to one space.
        val spacer = if ((defaultsMask and 8) != 0) " " else timeSpacer ?: " "
        // The ", yyyy" suffix is dropped only when bit 1 is clear and f0 gives the same value for
        // timeMillis and for the current time. Otherwise the year is appended.
        val yearPattern = if (!showYear && androidx.compose.foundation.gestures.a_2.f0(timeMillis)
            == androidx.compose.foundation.gestures.a_2.f0(System.currentTimeMillis())) "" else ", yyyy"
        
        // justDate wins over timeOnly. Only when both are false does the pattern carry a date and
        // a time.
        val simpleDateFormat = if (isJustDate) {
            when {
                // For the languages "ja" and "zh", the pattern puts a fixed character right after
                // MMMd with no space. "ko" uses a different fixed character, and every other
                // language uses "MMM d".
                q_2.d0("ja") || q_2.d0("zh") -> {
                    SimpleDateFormat("MMMd\u65e5$yearPattern", AppLocale.current)
                }
                q_2.d0("ko") -> {
                    SimpleDateFormat("MMMd\uc77c$yearPattern", AppLocale.current)
                }
                else -> {
                    SimpleDateFormat("MMM d$yearPattern", AppLocale.current)
                }
            }
        } else if (isTimeOnly) {
            // H gives a 24-hour hour with no leading zero, so 9:05 in the evening formats as
            // 21:05.
            SimpleDateFormat("H:mm", AppLocale.current)
        } else {
            when {
                q_2.d0("ja") || q_2.d0("zh") -> {
                    // The date pattern, year suffix, spacer and "H:mm" go to p_2.f, which builds
                    // the full pattern.
                    SimpleDateFormat(p_2.f("MMMd\u65e5", yearPattern, spacer, "H:mm"), AppLocale.current)
                }
                q_2.d0("ko") -> {
                    SimpleDateFormat(p_2.f("MMMd\uc77c", yearPattern, spacer, "H:mm"), AppLocale.current)
                }
                else -> {
                    SimpleDateFormat(p_2.f("MMM d", yearPattern, spacer, "H:mm"), AppLocale.current)
                }
            }
        }
        // The format uses the default time zone and AppLocale.current.
        return simpleDateFormat.format(Date(timeMillis))
    }

    @JvmStatic
    fun Sink.toBufferedSink(): BufferedStreamSink {
        return BufferedStreamSink(this)
    }

    @JvmStatic
    fun Source.toBufferedSource(): BufferedStreamSource {
        return BufferedStreamSource(this)
    }

    @JvmStatic
    fun Activity.bindViewDelegate(viewId: Int): CachedProperty<Activity, android.view.View> {
        // The view is looked up by viewId through RequiredViewFinder with ActivityViewFinder, and
        // CachedProperty wraps that lookup.
        return CachedProperty(RequiredViewFinder(viewId, ActivityViewFinder))
    }

    @JvmStatic
    fun InputStream.asSource(): StreamSource {
        val logger = StreamLogging.logger
        // Wraps the stream with a plain Timeout, as the file sinks do.
        return StreamSource(this, Timeout())
    }

    /** [value] density-independent pixels in pixels of the app's screen. */
    @JvmStatic
    fun dp(value: Int): Float = value * androidx.compose.foundation.gestures.w0_2.r().resources.displayMetrics.density

    /** [value] density-independent pixels in whole pixels, rounded. */
    @JvmStatic
    fun dpToPx(value: Int): Int = (dp(value) + 0.5f).toInt()

    /** The string decoder under the name these callers use (AppHelper.decodeString). */
    @JvmStatic
    fun decode(string: String, secData: String): String = app.telemetry.AppHelper.decodeString(string, secData)
}
