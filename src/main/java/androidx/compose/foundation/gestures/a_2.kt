/*
 * Collects unrelated helpers in one class. The instance methods supply a scaled sum of pointer
 * changes, a DNS lookup, two clocks and a scaled number parser, and the companion object holds
 * static utilities. Those utilities cover calendar arithmetic and locale-aware date text, IPv6 and
 * host name canonicalization, text painting and span conversion, an L* to color conversion, Lottie
 * value parsing, analytics events with ad revenue totals, a daily review prompt, a
 * manufacturer-dependent provider call or broadcast, and small coroutine and flow helpers. The
 * date helpers all work through Calendar.getInstance, so their results follow the default time
 * zone. The revenue helper shares an enable flag and a preference editor cached in zg.c_2 across
 * calls.
 */
package androidx.compose.foundation.gestures

import app.support.g2_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import androidx.compose.ui.node.LayoutNode
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import java.net.IDN
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.m1_2

/**
 * Holds no fields, so every instance behaves the same. The Int constructor ignores its argument,
 * and the companion's b_3 and d are plain instances of it.
 */
class a_2() : r0_2, e3.a_2, d6.g0_2<Float>, ef.w_2, vl.n {

    constructor(variant: Int) : this()

    // Sums the scroll deltas of all changes and scales them to 64 units per step
    override fun d(
        scope: androidx.compose.ui.input.pointer.d_2,
        event: androidx.compose.ui.input.pointer.l_2
    ): Long {
        // Starts from y0.c_2.b and folds in the i value of each change in order; an event with no
        // changes leaves the start value unchanged before scaling.
        var offset = y0.c_2.b
        val changes = event.a
        for (index in 0 until changes.size) {
            offset = y0.c_2.g(offset, changes[index].i)
        }
        // c0(64) is asked of the scope on every call rather than stored, so the scale follows
        // whatever the scope reports at that moment.
        return y0.c_2.h(-scope.c0(64), offset)
    }

    /**
     * Copies the array from getAllByName into a list, so callers get a List and never the platform
     * array.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            val exception = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            exception.initCause(e)
            throw exception
        }
    }

    override fun a(): Long {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
        // differences between two results are usable as durations.
        return g2_2.l0(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS)
    }

    @Throws(e6.b::class)
    override fun b(jsonReader: JsonReader, scale: Float): Float = d6.p_2.d(jsonReader) * scale

    // Current time in microseconds
    override fun c(): Long = System.currentTimeMillis() * 1000L

    companion object {
        @JvmField
        var c: a_2? = null

        @JvmField
        var j: Int = 0

        @JvmField
        val b_3 = a_2()

        @JvmField
        val d = a_2()

        @JvmField
        val e = fe.p0_2("CONDITION_FALSE")

        @JvmField
        val f_3 = fe.p0_2("STATE_REG")

        @JvmField
        val g_3 = fe.p0_2("STATE_COMPLETED")

        @JvmField
        val h = fe.p0_2("STATE_CANCELLED")

        @JvmField
        val i = fe.p0_2("NO_OWNER")

        @JvmField
        val k = intArrayOf()

        @JvmField
        val l = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val m = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * G multiplies its x, y and z by these three values in order before turning them into a
         * color.
         */
        @JvmField
        val n_2 = floatArrayOf(95.047f, 100.0f, 108.883f)

        @JvmField
        val o = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmStatic
        fun A(context: Context): DisplayMetrics {
            val resources = context.resources
            return resources.displayMetrics
        }

        // Y position the line fill is drawn down to
        @JvmStatic
        fun B(dataSet: eb.e_2, dataProvider: db.d_2): Float {
            // Returns 0 only when dataSet.c() is positive and dataSet.l() is negative; in every
            // other case the fill reaches either zero or one edge of the chart.
            val yChartMax = dataProvider.getYChartMax()
            val yChartMin = dataProvider.getYChartMin()
            val lineData = dataProvider.getLineData()
            var fillPosition = 0.0f
            if (!(dataSet.c() > 0.0f) || !(dataSet.l() < 0.0f)) {
                // With l() below zero the top is used: 0 when lineData.a is above zero, else
                // yChartMax. With l() at or above zero the bottom is used: 0 when lineData.b is
                // below zero, else yChartMin. Example: l() = 3, lineData.b = 2, yChartMin = 1
                // gives 1.
                val max = if (lineData.a > 0.0f) 0.0f else yChartMax
                val min = if (lineData.b < 0.0f) 0.0f else yChartMin
                fillPosition = if (dataSet.l() >= 0.0f) min else max
            }
            return fillPosition
        }

        @JvmStatic
        fun C(context: Context): String {
            // Empty when the package has no launch intent or the intent names no component; W
            // checks for that empty value before sending its broadcast.
            return (context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className) ?: ""
        }

        @JvmStatic
        fun D(r: q1.r_2): k1.a_2 {
            val a = r.a_5
            val start: Int = k1.s_2.e(r.b_3)
            val end: Int = k1.s_2.d(r.b_3)
            // Takes the stretch of r.a_5 from k1.s_2.e(r.b_3) up to k1.s_2.d(r.b_3), with both
            // ends taken from the same range value.
            return a.subSequence(start, end)
        }

        @JvmStatic
        fun E(r: q1.r_2, i: Int): k1.a_2 {
            val b = r.b_3
            val from: Int = k1.s_2.d(b)
            // Takes up to i characters starting at k1.s_2.d(b), cut at the end of the text.
            // Example: d(b) = 8, i = 5, text length 10 gives the range 8 to 10.
            val to: Int = Math.min(k1.s_2.d(b) + i, r.a_5.a.length)
            return r.a_5.subSequence(from, to)
        }

        @JvmStatic
        fun F(r: q1.r_2, i: Int): k1.a_2 {
            val b = r.b_3
            // Takes up to i characters ending at k1.s_2.e(b), cut at the start of the text.
            // Example: e(b) = 3, i = 5 gives the range 0 to 3.
            val start: Int = Math.max(0, k1.s_2.e(b) - i)
            val end: Int = k1.s_2.e(b)
            return r.a_5.subSequence(start, end)
        }

        @JvmStatic
        fun H(millis: Long): Boolean {
            val date1 = Date(millis)
            val date2 = Date(System.currentTimeMillis())
            val calendar11 = Calendar.getInstance()
            calendar11.time = date1
            val calendar21 = Calendar.getInstance()
            calendar21.time = date2
            // Fields 1 and 6 are YEAR and DAY_OF_YEAR, so the result is true only when millis
            // falls on the same local calendar day as now; the same day a year apart fails on the
            // year.
            return calendar11[1] == calendar21[1] && calendar11[6] == calendar21[6]
        }

        // Month and day in the order of the app's locale
        @JvmStatic
        fun K(millis: Long): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            val locale = sa.b.v
            // The language comes from the locale held in sa.b.v, not from the device default, and
            // any language not listed falls back to month before day.
            val pattern = try {
                val language = locale.language
                if (language == "fr") "d MMM"
                else if (language == "it") "d MMM"
                else if (language == "de") "d. MMM"
                else if (language == "es") "d MMM"
                else if (language == "ko") "M월 d일"
                else if (language == "ja") "M月d日"
                else if (language == "th") "d MMM"
                else if (language == "zh") "M月d日"
                else if (language == "ar") "d MMM"
                else if (language == "ru") "d MMM"
                else if (language == "in") "d MMM"
                else if (language == "tr") "d MMM"
                else if (language == "pt") {
                    // Only Portugal gets day and month digits; every other Portuguese country gets
                    // the day, the word de and the abbreviated month.
                    if (("" + locale.country) == "PT") "d/MM" else "d 'de' MMM"
                } else if (language == "el") "d MMM"
                else if (language == "sr") "d. MMM"
                else if (language == "bg") "d.MM"
                else if (language == "uk") "d MMM"
                else if (language == "fa") "d MMM" else if (language == "nl") "d MMM"
                else if (language == "pl") "d.MM"
                else if (language == "sk") "d. M"
                else if (language == "da") "d. MMM"
                else if (language == "hu") "MMM d."
                else if (language == "ro") "d MMM"
                else if (language == "my") "d MMM"
                else if (language == "sq") "d MMM"
                else if (language == "vi") "d MMM"
                else if (language == "mk") "d MMM"
                else if (language == "hr") "d. MMM"
                else if (language == "hi") "d MMM"
                else if (language == "iw") "d MMM"
                else if (language == "ur") "d MMM"
                else if (language == "sv") "d MMM"
                else if (language == "cs") "d. M."
                else if (language == "nb") "d. MMM"
                else if (language == "fi") "d. MMM" else "MMM d"
            } catch (e: Exception) {
                // A failure while reading the locale is printed and the default month-first
                // pattern is used, so formatting still happens.
                e.printStackTrace()
                "MMM d"
            }
            return ij.a_2.formatDate(pattern, calendar.time)
        }

        @JvmStatic
        fun L(i: Int, millis: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            // Field 7 is DAY_OF_WEEK; adding to it moves the date by i whole days, carrying over
            // month and year ends and keeping the time of day. Example: i = 3 from a Friday gives
            // the following Monday.
            calendar.add(7, i)
            return calendar.timeInMillis
        }

        // Paints the laid out text, clipped to its size when it overflows and clipping is requested
        @JvmStatic
        fun M(canvas: androidx.compose.ui.graphics.q_2, layoutResult: k1.r_2) {
            val size = layoutResult.c
            val multiParagraph = layoutResult.b
            val width = (size shr 32).toInt().toFloat()
            // Overflow counts when the paragraph's d value exceeds the width, its e value exceeds
            // the height, or its c flag is set; width is the upper 32 bits of the packed size.
            val hasVisualOverflow = width < multiParagraph.d || multiParagraph.c ||
                    y1.h_2.b(size).toFloat() < multiParagraph.e
            val layoutInput = layoutResult.a
            // Clipping needs both overflow and layoutInput.f equal to 1; any other value paints
            // the full paragraph even past the size.
            val needsClipping = hasVisualOverflow && layoutInput.f == 1
            if (needsClipping) {
                val height = y1.h_2.b(size).toFloat()
                val bounds = fj.a_2.h(y0.c_2.b, fj.a_2.i((size shr 32).toInt().toFloat(), height))
                // canvas.k() here is paired with canvas.h() in the finally block, and both run
                // only when clipping was set up.
                canvas.k()
                canvas.n(1, bounds)
            }
            try {
                val style = layoutInput.b
                style.a.a.d()
                layoutResult.b.a(canvas, style.a.a(), style.a.n, style.a.m)
            } finally {
                // Runs even when painting throws, so the pairing with canvas.k() holds on every
                // exit path.
                if (needsClipping) canvas.h()
            }
        }

        @JvmStatic
        @Throws(e6.b::class)
        fun N(jsonReader: com.airbnb.lottie.parser.moshi.a_2, composition: com.airbnb.lottie.f): z5.a_2 {
            // Parses with a scale of 1 and d6.f.b as the value parser; the trailing 0 is passed
            // straight into the z5.a_2 constructor.
            return z5.a_2(d6.r_2.a(jsonReader, composition, 1.0f, d6.f.b, false), 0)
        }

        @JvmStatic
        @Throws(e6.b::class)
        fun O(jsonReader: JsonReader, composition: com.airbnb.lottie.f, isDp: Boolean): z5.b {
            // Values are multiplied by f6.g.c() only when isDp is true, otherwise kept as read;
            // the parser is the companion instance d.
            return z5.b(d6.r_2.a(jsonReader, composition, if (isDp) f6.g.c() else 1.0f, d, false))
        }

        @JvmStatic
        @Throws(e6.b::class)
        fun P(jsonReader: com.airbnb.lottie.parser.moshi.a_2, composition: com.airbnb.lottie.f): z5.d_2 {
            // Same as N but with g2_2.g_3 as the value parser and z5.d_2 as the result type.
            return z5.d_2(d6.r_2.a(jsonReader, composition, 1.0f, g2_2.g_3, false), 0)
        }

        @JvmStatic
        fun R(i: Int, millis: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            // Same as L with the day count negated, so i = 3 from a Monday gives the previous
            // Friday.
            calendar.add(7, -i)
            return calendar.timeInMillis
        }

        @JvmStatic
        @Throws(IOException::class)
        fun S(file: File): String {
            val charset = kotlin.text.c_2.b
            // use closes the reader and with it the file stream even when reading fails;
            // IOException reaches the caller.
            return InputStreamReader(FileInputStream(file), charset).use { reader ->
                androidx.compose.ui.graphics.i_2.A(reader)
            }
        }

        @JvmStatic
        fun T(d: Double): Int {
            // NaN is rejected and values outside the Int range clamp to its ends, so 3e10 gives
            // Int.MAX_VALUE. Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
            if (d.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else if (d > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            } else if (d < Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            return Math.round(d).toInt()
        }

        @JvmStatic
        fun V(context: Context, eventName: String, params: Bundle) {
            // The event goes to analytics first; the debug line is written afterwards and only
            // when the flag cj.a_2.a_5 is set.
            FirebaseAnalytics.getInstance(context).a(params, eventName)
            val eventMsg = "sendEvent--$eventName | $params"
            if (cj.a_2.a_5) {
                Log.e("TaiChi", eventMsg)
            }
        }

        @JvmStatic
        fun W(context: Context?) {
            if (context == null) {
                return
            }

            var handled = false
            val m = Build.MANUFACTURER
            // Trims by hand, dropping leading and trailing characters up to and including space
            // the same way String.trim does; a null manufacturer becomes an empty string.
            val trimmed: String = if (m != null) {
                var start = 0
                var end = m.length - 1
                var startFound = false
                while (start <= end) {
                    val check = if (startFound) end else start
                    val isWhitespace: Boolean = m[check] <= ' '
                    if (startFound) {
                        if (!isWhitespace) {
                            break
                        }
                        end--
                    } else if (isWhitespace) {
                        start++
                    } else {
                        startFound = true
                    }
                }
                m.subSequence(start, end + 1).toString()
            } else {
                ""
            }
            // Lowercasing with the default locale lets the substring checks below match
            // manufacturers regardless of case.
            val manufacturer = trimmed.lowercase(Locale.getDefault())

            // Only manufacturers matching one of three names take the provider path; all others go
            // straight to the broadcast below.
            if (manufacturer.contains(ij.a_2.decodeString("", ""), false)
                || manufacturer.contains(ij.a_2.decodeString("", ""), false)
                || manufacturer.contains(ij.a_2.decodeString("", ""), false)
            ) {
                // The bundle carries the package name, the launch class from C and the integer 1,
                // and is handed unchanged to whichever provider is chosen.
                val bundle = Bundle()
                try {
                    bundle.putString(ij.a_2.decodeString("", ""), context.packageName)
                    bundle.putString(ij.a_2.decodeString("", ""), C(context))
                    bundle.putInt(ij.a_2.decodeString("", ""), 1)
                    val intent = Intent(ij.a_2.decodeString("", ""))
                    intent.addCategory(ij.a_2.decodeString("", ""))
                    // Only activities matching MATCH_DEFAULT_ONLY are considered; when none
                    // resolves, packageName stays null and no provider is called.
                    val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    val packageName: String? = if (resolveInfo == null) null else resolveInfo.activityInfo.packageName
                    if (packageName != null && packageName.isNotEmpty()) {
                        // The first substring that matches the resolved package picks the provider
                        // URI and method, so a package matching two substrings gets only the first
                        // branch.
                        if (packageName.contains(ij.a_2.decodeString("", ""), false)) {
                            context.contentResolver.call(
                                Uri.parse(ij.a_2.decodeString("", "")),
                                ij.a_2.decodeString("", ""),
                                null,
                                bundle
                            )
                            handled = true
                        } else if (packageName.contains(ij.a_2.decodeString("", ""), false)) {
                            context.contentResolver.call(
                                Uri.parse(ij.a_2.decodeString("", "")),
                                ij.a_2.decodeString("", ""),
                                null,
                                bundle
                            )
                            handled = true
                        } else if (packageName.contains(ij.a_2.decodeString("", ""), false)) {
                            context.contentResolver.call(
                                Uri.parse(ij.a_2.decodeString("", "")),
                                ij.a_2.decodeString("", ""),
                                null,
                                bundle
                            )
                            handled = true
                        } else if (packageName.contains(ij.a_2.decodeString("", ""), false)) {
                            context.contentResolver.call(
                                Uri.parse(ij.a_2.decodeString("", "")),
                                ij.a_2.decodeString("", ""),
                                null,
                                bundle
                            )
                            handled = true
                        } else if (packageName.contains(ij.a_2.decodeString("", ""), false)) {
                            context.contentResolver.call(
                                Uri.parse(ij.a_2.decodeString("", "")),
                                ij.a_2.decodeString("", ""),
                                null,
                                bundle
                            )
                            handled = true
                        } else if (packageName.contains(ij.a_2.decodeString("", ""), false)) {
                            context.contentResolver.call(
                                Uri.parse(ij.a_2.decodeString("", "")),
                                ij.a_2.decodeString("", ""),
                                null,
                                bundle
                            )
                            handled = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Stops here only after a provider call returned normally; a package that matched
                // none of the branches also falls through.
                if (handled) return
            }

            try {
                val className = C(context)
                // An empty launch class from C means nothing is broadcast at all.
                if (!TextUtils.isEmpty(className)) {
                    val intent = Intent(ij.a_2.decodeString("", ""))
                    intent.putExtra(ij.a_2.decodeString("", ""), 1)
                    intent.putExtra(ij.a_2.decodeString("", ""), context.packageName)
                    intent.putExtra(ij.a_2.decodeString("", ""), className)
                    context.sendBroadcast(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Resets the daily counter on a new day and asks for a review on the first call of the day
        @JvmStatic
        fun X(activity: Activity) {
            val store = p6.e_2.e
            val lastDayProperty = p6.e_2.o
            val properties = p6.e_2.f
            // Index 8 of p6.e_2.f stores the time of the last call; comparing g0 of it and of now
            // detects a change of local calendar day.
            val lastTime = (lastDayProperty.f(store, properties[8]) as Number).toLong()
            val now = System.currentTimeMillis()
            if (g0(lastTime) != g0(now)) {
                // On a new day the counter read by t() is reset to 0, and the value at index 7 is
                // set to 0 as well.
                if (store.t() > 0) store.x(0)
                p6.e_2.n.n(store, properties[7], 0)
            }
            // The last-call time is updated on every call, so the next call compares against this
            // one.
            lastDayProperty.n(store, properties[8], now)
            val count = store.t()
            // Only a counter of exactly 0 asks for a review; each call then adds one. Example: the
            // first call of a day finds 0, asks and stores 1; the second finds 1 and stores 2. A
            // negative counter skips both steps.
            if (count >= 0) {
                if (count == 0) {
                    try {
                        val reviewInfo = u6.c_2(activity, null)
                        val manager = u6.a_2(activity)
                        // Sets a flag on the manager's a field before requesting the flow;
                        // failures in either step are printed and do not stop the counter update.
                        manager.a.g = true
                        manager.b(activity, reviewInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                p6.e_2.e.x(count + 1)
            }
        }

        // Runs the block in the current thread and returns its result, or suspends when children are still running
        @JvmStatic
        fun Y(coroutine: dl.r_2, receiver: dl.r_2, block: qk.p_2<*, *, *>): Any? {
            // Any Throwable from the block is captured as al.s_2(false, e) instead of propagating,
            // so it goes through the same b0 step as a normal result.
            val result: Any? = try {
                @Suppress("UNCHECKED_CAST")
                (block as qk.p_2<Any?, Any?, Any?>).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                al.s_2(false, e)
            }

            var value: Any? = COROUTINE_SUSPENDED
            // A suspended block returns COROUTINE_SUSPENDED unchanged; otherwise coroutine.b0
            // receives the result.
            if (result !== COROUTINE_SUSPENDED) {
                val state = coroutine.b0(result)
                // When b0 returns the a.b.c marker the call still reports COROUTINE_SUSPENDED; an
                // al.s_2 state has its exception rethrown, and any other state is passed through
                // a.b.F.
                if (state !== a.b.c) {
                    if (state is al.s_2) {
                        throw state.a
                    }
                    value = a.b.F(state)
                }
            }
            return value
        }

        @JvmStatic
        fun Z(text: k1.a_2, density: y1.b, fontFamilyResolver: p1.j_2.a_2): SpannableString {
            // The text is copied first, then spans are added range by range; ranges are applied in
            // list order, so when several set the same kind of span the later one sits on top.
            val spannable = SpannableString(text.a)

            val spanStyles = text.b_3
            for (index in 0 until spanStyles.size) {
                val range = spanStyles[index]
                val style = range.a
                val start = range.b
                val end = range.c
                val color = style.a()
                val fontSize = style.b

                // The color span value is picked in three steps: style.a when u_2.c matches color
                // against style.a(), else v1.b(color) for any color other than u_2.g_3, else
                // v1.g.a_2.a.
                androidx.activity.q_2.z0(
                    spannable,
                    (if (androidx.compose.ui.graphics.u_2.c(color, style.a())) style.a
                    else if (color != androidx.compose.ui.graphics.u_2.g_3) v1.b(color)
                    else v1.g.a_2.a).b(),
                    start,
                    end
                )
                androidx.activity.q_2.B0(spannable, fontSize, density, start, end)

                var fontWeight = style.c
                val fontStyle = style.d
                // A style span is added when either weight or style is set; a missing weight falls
                // back to p1.t_2.f and a missing style to 0.
                if (fontWeight != null || fontStyle != null) {
                    if (fontWeight == null) {
                        fontWeight = p1.t_2.f
                    }
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    // Flag 33 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start of a
                    // range takes the span and text inserted at its end does not.
                    spannable.setSpan(StyleSpan(fj.a_2.M(fontWeight, fontStyleValue)), start, end, 33)
                }

                val decoration = style.m
                if (decoration != null) {
                    val mask = decoration.a
                    // Bit 1 of the mask adds an underline and bit 2 a strikethrough, both possible
                    // on one range. Example: mask 3 sets both, mask 2 only the strikethrough.
                    if ((1 or mask) == mask) {
                        spannable.setSpan(UnderlineSpan(), start, end, 33)
                    }
                    if ((2 or mask) == mask) {
                        spannable.setSpan(StrikethroughSpan(), start, end, 33)
                    }
                }

                val scaleX = style.j
                if (scaleX != null) {
                    spannable.setSpan(ScaleXSpan(scaleX.a), start, end, 33)
                }

                androidx.activity.q_2.D0(spannable, style.k, start, end)
                androidx.activity.q_2.y0(spannable, style.l, start, end)
            }

            val length: Int = text.length
            val annotations = text.d
            // First keeps annotations whose payload is a k1.v_2 and whose range passes k1.b.b
            // against 0 to the text length, then turns each into a verbatim TtsSpan.
            val ttsRanges = ArrayList<Any?>(annotations.size)
            for (index in 0 until annotations.size) {
                val item = annotations[index]
                val range = item as k1.a_2.a_3<*>
                if (range.a is k1.v_2 && k1.b.b(0, length, range.b, range.c)) {
                    ttsRanges.add(item)
                }
            }
            for (index in 0 until ttsRanges.size) {
                val range = ttsRanges[index] as k1.a_2.a_3<*>
                val ttsAnnotation = range.a as k1.v_2
                if (ttsAnnotation !is k1.w_2) {
                    // A payload that is a k1.v_2 but not a k1.w_2 throws, so it is never skipped
                    // silently.
                    throw NoWhenBranchMatchedException()
                }
                val span = TtsSpan.VerbatimBuilder(ttsAnnotation.a).build()
                spannable.setSpan(span, range.b, range.c, 33)
            }
            return spannable
        }

        // Canonical form of a host name or IP literal, or null when it is invalid
        @JvmStatic
        fun a0(host: String): String? {
            // Any colon marks an IP literal; square brackets around it are stripped before s
            // parses the inside.
            if (host.contains(":", false)) {
                val address = if (host.startsWith("[", false) && host.endsWith("]")) {
                    s(host, 1, host.length - 1)
                } else {
                    s(host, 0, host.length)
                }
                if (address == null) {
                    return null
                }
                val bytes = address.address
                // For 16 bytes the text is rebuilt: the longest run of zero groups of at least two
                // groups, four bytes, is written as a double colon, and on a tie the first run
                // wins because the length must grow strictly.
                if (bytes.size == 16) {
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var runStart = 0
                    while (runStart < bytes.size) {
                        var runEnd = runStart
                        // runEnd stops at 16, so bytes[runEnd + 1] is read only while a full pair
                        // remains.
                        while (runEnd < 16 && bytes[runEnd] == 0.toByte() && bytes[runEnd + 1] == 0.toByte()) {
                            runEnd += 2
                        }
                        val runLength = runEnd - runStart
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart
                            longestRunLength = runLength
                        }
                        // Jumps past the non-zero group that ended the run, so runs are only
                        // looked for at group boundaries.
                        runStart = runEnd + 2
                    }
                    val buffer = im.e_2()
                    var index = 0
                    while (index < bytes.size) {
                        // Example: groups 2001, db8, 0, 0, 0, 0, 0, 1 give a run at offset 4 of
                        // length 10. The output is 2001, a colon, db8, one colon for the run, then
                        // a colon before the final group.
                        if (index == longestRunOffset) {
                            buffer.o(58)
                            index += longestRunLength
                            // A run reaching the end needs a second colon, so a trailing zero run
                            // ends in two colons.
                            if (index == 16) {
                                buffer.o(58)
                            }
                            continue
                        }
                        if (index > 0) {
                            buffer.o(58)
                        }
                        // Two bytes are joined into one unsigned 16-bit group; the masks keep
                        // negative bytes from spreading sign bits.
                        val group = (bytes[index].toInt() and 0xff) shl 8 or (bytes[index + 1].toInt() and 0xff)
                        buffer.q(group.toLong())
                        index += 2
                    }
                    return buffer.readUtf8()
                }
                // getByAddress returns a 4-byte address for an IPv4-mapped literal, and that case
                // is answered with its dotted form; any other size ends in the AssertionError.
                if (bytes.size != 4) {
                    throw AssertionError(android.module.cholesterol.ui.b1_2.f("Invalid IPv6 address: '", host, '\''))
                }
                return address.hostAddress
            }
            try {
                // Other hosts go through IDN.toASCII, which throws IllegalArgumentException on
                // invalid labels. That case, an empty result and any control or non-ASCII
                // character all give null.
                val ascii = IDN.toASCII(host)
                val result = ascii.lowercase(Locale.US)
                if (result.isEmpty()) {
                    return null
                }
                var invalid = false
                for (index in 0 until result.length) {
                    val character = result[index]
                    if (character <= '\u001f' || character >= '\u007f' || "".indexOf(character, 0, false) != -1) {
                        invalid = true
                        break
                    }
                }
                if (invalid) {
                    return null
                }
                return result
            } catch (e: IllegalArgumentException) {
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun b0(file: File, text: String, charset: Charset) {
            // The whole text is encoded before the file is opened, so an encoding failure leaves
            // the file untouched.
            val bytes = text.toByteArray(charset)
            // Opening creates or truncates the file; use closes the stream even when writing
            // fails.
            FileOutputStream(file).use { stream ->
                stream.write(bytes)
            }
        }

        @JvmStatic
        fun d0(millis: Long): Int {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            // Field 1 is YEAR, read in the default time zone.
            return calendar.get(1)
        }

        @JvmStatic
        fun e0(millis: Long): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            val locale = sa.b.v
            val bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "MMM")
            val pattern = bestDateTimePattern + " d, yyyy"
            // Builds the locale's best pattern for the abbreviated month, then adds day and
            // four-digit year; Chinese skips it and uses its own fixed pattern with a two-digit
            // day.
            return ij.a_2.formatDate(if (locale.language == "zh") "yyyy年M月dd日" else pattern, calendar.time)
        }

        // Emits the value and then stops the flow
        @JvmStatic
        suspend fun f(collector: kotlinx.coroutines.flow.d_2<Any?>, value: Any?): Nothing {
            collector.emit(value)
            // CancellationException is treated by coroutines as normal cancellation, so it ends
            // collection early after the single emit without being reported as a failure.
            throw kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")
        }

        @JvmStatic
        fun f0(millis: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            // Field 6 is DAY_OF_YEAR set to its smallest value, then fields 11 to 14 zero the
            // hour, minute, second and millisecond, giving local midnight on the first day of the
            // same year.
            calendar.set(6, calendar.getActualMinimum(6))
            calendar.set(11, 0)
            calendar.set(12, 0)
            calendar.set(13, 0)
            calendar.set(14, 0)
            return calendar.timeInMillis
        }

        @JvmStatic
        fun g(c: androidx.compose.ui.viewinterop.c_2, node: LayoutNode) {
            val p = a1.c_2.n0(node.C)

            // Both coordinates go through U, which rounds halves up and throws on NaN; the view
            // keeps its measured width and height.
            val l = U(y0.c_2.c(p))
            val t = U(y0.c_2.d(p))

            c.layout(l, t, l + c.measuredWidth, t + c.measuredHeight)
        }

        @JvmStatic
        fun g0(millis: Long): Long {
            val date = Date(millis)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Zeroing fields 11 to 14 gives local midnight of the same day; X compares two such
            // values to tell whether the day changed.
            calendar.set(11, 0)
            calendar.set(12, 0)
            calendar.set(13, 0)
            calendar.set(14, 0)
            return calendar.time.time
        }

        // Accumulates ad revenue and reports the totals once they reach 0.01
        @JvmStatic
        fun i(context: Context, bundle: Bundle) {
            // The same value feeds two separate totals kept in preferences: the pro total is
            // reported only when taichi_pro_enable is set, the plain total on any call that
            // reaches 0.01.
            val revenuePro = bundle.getDouble("value").toFloat()
            val cachedPro = zg.c_2.a(context).getFloat("taichiTroasCachePro", 0.0f)
            val totalPro = cachedPro + revenuePro
            val proMessage = "PRO TaiChiHelper  last=$cachedPro curr=$revenuePro total=$totalPro"
            if (cj.a_2.a_5) {
                Log.e("TaiChi", proMessage)
            }
            // The flag is read from preferences once and then kept in zg.c_2.a, so later calls in
            // the same process use the cached value.
            val cachedEnabled = zg.c_2.a
            val enabled: Boolean
            if (cachedEnabled != null) {
                enabled = cachedEnabled
            } else {
                val stored = zg.c_2.a(context).getBoolean("taichi_pro_enable", false)
                zg.c_2.a = stored
                enabled = stored
            }
            // Example: cached 0.004 plus 0.007 gives 0.011, which reaches 0.01, so it is sent and
            // the cache reset to 0. Cached 0.004 plus 0.003 stores 0.007 for the next call.
            if (enabled && totalPro.toDouble() >= 0.01) {
                // The editor is created once and kept in zg.c_2.c for every later write in this
                // method.
                if (zg.c_2.c == null) {
                    zg.c_2.c = zg.c_2.a(context).edit()
                }
                val editor = zg.c_2.c!!
                editor.putFloat("taichiTroasCachePro", 0.0f).apply()
                val params = Bundle()
                params.putDouble("value", totalPro.toDouble())
                params.putString("currency", "USD")
                V(context, "Total_Ads_Revenue_001_Pro", params)
                val sentMessage = "PRO send Total_Ads_Revenue_001_Pro = $totalPro"
                if (cj.a_2.a_5) {
                    Log.e("TaiChi", sentMessage)
                }
            } else {
                if (zg.c_2.c == null) {
                    zg.c_2.c = zg.c_2.a(context).edit()
                }
                val editor = zg.c_2.c!!
                editor.putFloat("taichiTroasCachePro", totalPro).apply()
            }

            // Reads the value again from the same bundle, so both totals grow by the same amount.
            val revenue = bundle.getDouble("value").toFloat()
            val cached = zg.c_2.a(context).getFloat("taichiTroasCache", 0.0f)
            val total = cached + revenue
            val message = "TaiChiHelper admobStatistic last=$cached curr=$revenue all=$total"
            if (cj.a_2.a_5) {
                Log.e("TaiChi", message)
            }
            val totalValue = total.toDouble()
            if (totalValue >= 0.01) {
                val params = Bundle()
                params.putDouble("value", totalValue)
                params.putString("currency", "USD")
                V(context, "Total_Ads_Revenue_001", params)
                if (zg.c_2.c == null) {
                    zg.c_2.c = zg.c_2.a(context).edit()
                }
                val editor = zg.c_2.c!!
                editor.putFloat("taichiTroasCache", 0.0f).apply()
                // Returns right after reset, so the accumulated total is not written back.
                return
            }
            if (zg.c_2.c == null) {
                zg.c_2.c = zg.c_2.a(context).edit()
            }
            val editor = zg.c_2.c!!
            editor.putFloat("taichiTroasCache", total).apply()
        }

        @JvmStatic
        fun j(builder: StringBuilder, p: Any?) {
            if (p == null) {
                builder.append("null")
            } else {
                // Anonymous classes have an empty simple name, so the part of the full name after
                // its last dot is used instead.
                var canonicalName = p.javaClass.getSimpleName()
                if (canonicalName.isEmpty()) {
                    canonicalName = p.javaClass.getName()
                    val lastDot = canonicalName.lastIndexOf('.')
                    if (lastDot > 0) {
                        canonicalName = canonicalName.substring(lastDot + 1)
                    }
                }

                // Appends the name, an opening brace and the identity hash in hex; no closing
                // brace is written here.
                builder.append(canonicalName).append('{').append(Integer.toHexString(System.identityHashCode(p)))
            }
        }

        @JvmStatic
        fun l(
            continuation: jk.a_2<*>,
            arrayFactory: m1_2,
            transform: qk.q_2<*, *, *, *>,
            collector: kotlinx.coroutines.flow.d_2<*>,
            flows: Array<kotlinx.coroutines.flow.c_2<*>>
        ): Any? {
            val block = kotlinx.coroutines.flow.internal.j_2(null, arrayFactory, transform, collector, flows)
            val coroutine = kotlinx.coroutines.flow.internal.l_2(continuation, continuation.context)
            // Runs the combining block on a scoped coroutine tied to the caller's continuation;
            // COROUTINE_SUSPENDED is passed on, and any finished result becomes fk.q_2.a.
            val result = Y(coroutine, coroutine, block)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return fk.q_2.a
        }

        @JvmStatic
        fun m(millis: Long): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            // Year first with slashes and a 24-hour clock, for example 2 in the afternoon shows as
            // 14.
            return ij.a_2.formatDate("yyyy" + "/" + "MM" + "/" + "dd HH:mm:ss", calendar.time)
        }

        @JvmStatic
        fun o(context: Context, nameEvent: String, eventParam: String) {
            // An empty event name is dropped before anything is logged; p passes an empty item id.
            if (nameEvent.isEmpty()) return
            androidx.compose.ui.graphics.i_2.D(context, nameEvent, "item_id", eventParam)
        }

        @JvmStatic
        fun p(context: Context, name: String) {
            o(context, name, "")
        }

        @JvmStatic
        fun q(millis: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            // Fields 11 to 14 set to their maxima give the last millisecond of the same local day.
            calendar.set(11, 23)
            calendar.set(12, 59)
            calendar.set(13, 59)
            calendar.set(14, 999)
            return calendar.timeInMillis
        }

        @JvmStatic
        fun r(millis: Long): Long {
            val c = Calendar.getInstance()
            c.timeInMillis = millis

            // Same result as g0: local midnight of the day that millis falls on.
            c[Calendar.HOUR_OF_DAY] = 0

            c[Calendar.MINUTE] = 0

            c[Calendar.SECOND] = 0

            c[Calendar.MILLISECOND] = 0

            return c.timeInMillis
        }

        // Parses an IPv6 literal, optionally ending in an IPv4 part, or returns null
        @JvmStatic
        fun s(input: String, pos: Int, limit: Int): InetAddress? {
            // address collects bytes, b is the next byte to fill, compress is the byte index after
            // a double colon, and groupOffset is where the current group's text starts.
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            var i = pos
            while (i < limit) {
                // Another group after all 16 bytes are filled means the literal is too long.
                if (b == 16) {
                    return null
                }
                // A double colon may appear only once. It advances b by one group and records
                // compress, and the zeros are put in place at the end. A double colon at the very
                // end stops the loop.
                if (i + 2 <= limit && input.startsWith("::", i, false)) {
                    if (compress != -1) {
                        return null
                    }
                    b += 2
                    compress = b
                    if (i + 2 == limit) {
                        break
                    }
                    groupOffset = i + 2
                } else {
                    // After the first group a single colon must come before each group; a dot
                    // instead means the group just read was really the first IPv4 octet.
                    if (b != 0) {
                        if (!input.startsWith(":", i, false)) {
                            if (input.startsWith(".", i, false)) {
                                // The IPv4 part replaces the group that was just read
                                val addressOffset = b - 2
                                var ipv4Offset = addressOffset
                                var decoded = false
                                var p = groupOffset
                                // Reads dotted decimal octets from that group's text; decoding
                                // succeeds only when exactly four octets are read and the input
                                // ends right after them.
                                while (true) {
                                    if (p >= limit) {
                                        decoded = ipv4Offset == addressOffset + 4
                                        break
                                    }
                                    if (ipv4Offset == 16) {
                                        break
                                    }
                                    if (ipv4Offset != addressOffset) {
                                        if (input[p] != '.') {
                                            break
                                        }
                                        p++
                                    }
                                    var octet = 0
                                    var q = p
                                    var malformed = false
                                    while (q < limit) {
                                        val character = input[q]
                                        if (character < '0' || character > '9') {
                                            break
                                        }
                                        // A number that starts with zero cannot have more digits,
                                        // so 0 is accepted but 01 is malformed.
                                        if (octet == 0 && p != q) {
                                            malformed = true
                                            break
                                        }
                                        octet = octet * 10 + (character - '0')
                                        // Octets above 255 are rejected as soon as they pass that
                                        // value.
                                        if (octet > 255) {
                                            malformed = true
                                            break
                                        }
                                        q++
                                    }
                                    if (malformed || q - p == 0) {
                                        break
                                    }
                                    address[ipv4Offset] = octet.toByte()
                                    ipv4Offset++
                                    p = q
                                }
                                if (!decoded) {
                                    return null
                                }
                                // Four bytes were written starting at the replaced group, so b
                                // moves two bytes past its old value.
                                b += 2
                                break
                            }
                            return null
                        }
                        i++
                    }
                    groupOffset = i
                }
                i = groupOffset
                var value = 0
                while (i < limit) {
                    val digit = wl.b.q(input[i])
                    // A group ends at the first character for which wl.b.q returns -1.
                    if (digit == -1) {
                        break
                    }
                    value = (value shl 4) + digit
                    i++
                }
                val groupLength = i - groupOffset
                // Each group needs one to four hex digits, so 12345 fails and an empty group after
                // a single colon fails too.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }
            // Fewer than 16 bytes are valid only with a double colon. The bytes after compress
            // move to the end and the gap is zeroed. Example: 1::2 fills bytes 0 and 1, compress
            // is 4, and the group at 4 moves to byte 14.
            if (b != 16) {
                if (compress == -1) {
                    return null
                }
                val gap = b - compress
                System.arraycopy(address, compress, address, 16 - gap, gap)
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun t(millis: Long): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            return ij.a_2.formatDate("HH:mm", calendar.time)
        }

        @JvmStatic
        fun u(millis: Long, s: String): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            // s goes between year, month and day, so a slash gives yyyy/MM/dd and an empty
            // separator gives the packed digits.
            return ij.a_2.formatDate("yyyy" + s + "MM" + s + "dd", calendar.time)
        }

        // Calendar from a yyyyMMdd number
        @JvmStatic
        fun v(i: Long): Calendar {
            // The last two digits give the day, the next two the month, reduced by one because
            // Calendar months start at 0, and the four above those the year. clear() drops the
            // time fields, so the result is local midnight.
            val day = (i % 100).toInt()
            val month = ((i / 100) % 100).toInt() - 1
            val year = ((i / 10000) % 10000).toInt()

            val c = Calendar.getInstance()
            c.clear()
            c.set(year, month, day)

            return c
        }

        // yyyyMMdd number of a calendar
        @JvmStatic
        fun w(calendar: Calendar): Long {
            // Inverse of v: the month is raised by one to undo Calendar's zero-based months.
            return calendar[Calendar.YEAR] * 10000L + (calendar[Calendar.MONTH] + 1) * 100L + calendar[Calendar.DAY_OF_MONTH]
        }

        @JvmStatic
        fun x(millis: Long): Long {
            val c = Calendar.getInstance()
            c.timeInMillis = millis
            return w(c)
        }

        @JvmStatic
        fun y(f: Float): String {
            return try {
                // Mode 4 is ROUND_HALF_UP applied to the float's exact binary value, so 1.005f,
                // stored just below 1.005, gives 1.00; NaN and infinity make BigDecimal throw and
                // give 0.
                BigDecimal(f.toDouble()).setScale(2, 4).toString()
            } catch (e: Exception) {
                "0"
            }
        }

        @JvmStatic
        fun z(l: Long, l2: Long): Int {
            val calendar = v(l)
            val calendar2 = v(l2)

            val timeDiff = calendar2.timeInMillis - calendar.timeInMillis
            // Rounding the millisecond difference to whole days absorbs the one-hour shift of a
            // daylight-saving change; the result is positive when l2 is later than l.
            return Math.round(timeDiff * 1.0 / (1000 * 60 * 60 * 24)).toInt()
        }

        // Converts an L* value to an ARGB color
        @JvmStatic
        fun G(lstar: Float): Int {
            // L* values below 1 give opaque black and values above 99 give opaque white, both as
            // ARGB ints.
            if (lstar < 1.0f) {
                return -16777216
            }
            if (lstar > 99.0f) {
                return -1
            }
            // fy inverts the L* formula. y uses the cube above L* 8 and the linear part below. x
            // and z use the cube above the matching epsilon. All three agree apart from rounding,
            // so the white point scaling gives a gray.
            val fy = (lstar + 16.0f) / 116.0f
            val y = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cube = fy * fy * fy
            val aboveEpsilon = cube > 0.008856452f
            val x = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val z = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
            val whitePoint = n_2
            return r2.a_2.a(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2])
        }

        // Linearizes an sRGB component, scaled to 0..100
        @JvmStatic
        fun I(e: Int): Float {
            val k = e / 255.0f

            // Divides by 255, then uses the linear part up to 0.04045 and the 2.4 power curve
            // above it. Example: 255 gives 100 and 0 gives 0.
            return (if (k <= 0.04045f) k / 12.92f else Math.pow(((k + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
        }

        @JvmStatic
        fun J(
            s: androidx.constraintlayout.compose.s_2,
            b: androidx.constraintlayout.compose.k_2.b,
            f: Float,
            mask: Int
        ) {
            s.a(b, if ((mask and 2) != 0) 0.0f else f, if ((mask and 4) != 0) 0.0f else 0.0f)
        }

        @JvmStatic
        @Throws(e6.b::class)
        fun Q(jsonReader: com.airbnb.lottie.parser.moshi.a_2, composition: com.airbnb.lottie.f): z5.e_2 {
            // Unlike O, this always scales by f6.g.c() and passes true as the last flag.
            return z5.e_2(d6.r_2.a(jsonReader, composition, f6.g.c(), d6.v_2.b, true))
        }

        @JvmStatic
        fun U(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round on a float rounds halves up and clamps to the Int range; NaN is rejected
            // before that.
            return Math.round(value)
        }

        @JvmStatic
        fun c0() = Math.pow(((50.0f + 16.0) / 116.0), 3.0).toFloat() * 100.0f

        @JvmStatic
        fun e(): hl.d_2 = hl.d_2(false)

        @JvmStatic
        fun h(context: Context, s: String?, msg: String) {
        }

        @JvmStatic
        fun k(a: Int, b: Int): Int {
            // Wraps in Int after a Long addition, then compares with the exact Long sum. Example:
            // Int.MAX_VALUE plus 1 wraps to Int.MIN_VALUE, which differs from the sum, so it
            // throws.
            val result: Int = a.toLong().plus(b).toInt()

            if (result.toLong() != a.toLong() + b.toLong()) {
                throw ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")")
            }

            return result
        }

        @JvmStatic
        fun n(): j3.a_2 = j3.a_2(true, 1)
    }
}
