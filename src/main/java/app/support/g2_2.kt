package app.support

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Small helpers: a lifecycle's scope, sharing text, durations and packed sizes. */
object g2_2 {

    /** The coroutine scope of the owner's lifecycle. */
    @JvmStatic
    fun J(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** Shares the text, titled [title]; see [ActivityLauncher.shareText]. */
    @JvmStatic
    fun D(context: Context, title: String?, text: String) = ActivityLauncher.shareText(context, title, text)

    /** [value] in [unit], as whole nanoseconds. */
    @JvmStatic
    fun l0(value: Long, unit: DurationUnit): Long = value.toDuration(unit).inWholeNanoseconds

    /** Width and height packed into one Long, width in the high 32 bits. */
    @JvmStatic
    fun f(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    // Lottie's IntegerParser, as compiled animation parsing code reads it
    @JvmField
    val g_3: d6.g0_2<Int> = object : d6.g0_2<Int> {
        override fun b(reader: com.airbnb.lottie.parser.moshi.JsonReader, scale: Float): Int =
            Math.round(d6.p_2.d(reader) * scale)
    }
}
