package util

import android.content.Context
import android.util.TypedValue
import app.util.AdState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Helpers that the compiled code calls under one name: sizes, the remove-ads state, comparing and launching. */
object AdPrefs {
    /** [value] in dp (or sp when [isSp]) as whole pixels. */
    @JvmStatic
    fun toPixels(context: Context, value: Float, isSp: Boolean): Int = TypedValue.applyDimension(
        if (isSp) TypedValue.COMPLEX_UNIT_SP else TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics
    ).toInt()

    @JvmStatic
    fun dpToPx(context: Context, value: Float, isSp: Boolean): Int = toPixels(context, value, isSp)

    /** The user has bought the removal of ads, so a loaded ad may be dropped. */
    @JvmStatic
    fun isAdReady(context: Context): Boolean = AdState.isPurchased(context)

    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /** launch with its defaults: mask bit 1 the context, bit 2 the start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )
}
