/*
 * Groups small helpers. The class itself implements KeyIteratorFunction by returning a Map's key
 * iterator, while the static companion functions chain modifiers, interpolate linearly, join
 * strings and pass calls on to other objects.
 */
package androidx.compose.animation

import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.property.c_2
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.e1_2
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import chain.ChainedModifier
import chain.ModifierChain
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.mbridge.msdk.foundation.same.report.k_2
import coroutine.ResumeCallback
import functions.MutationBlock
import transform.KeyIteratorFunction

class a_2 : KeyIteratorFunction {

    // region KeyIteratorFunction
    override fun apply(mutableMap: Any?): Any? {
        // The argument must be a non-null Map; anything else fails the cast.
        return (mutableMap as Map<*, *>).keys.iterator()
    }
    // endregion

    companion object {
        @JvmStatic
        fun a(base: ModifierChain, other: ModifierChain): ModifierChain {
            // Both chains are reset before other is extended with base wrapped in a
            // ChainedModifier.
            other.resetTracking()
            base.resetTracking()
            return other.chain(ChainedModifier(base))
        }

        /**
         * When other is the empty Modifier companion, base comes back unchanged instead of being
         * wrapped.
         */
        @JvmStatic
        fun b(base: Modifier, other: Modifier): Modifier =
            if (other === Modifier) base else CombinedModifier(base, other)

        /**
         * Gives the line through (x0, y0) with slope m; for example, x 0.257, x0 0.25, m 2 and y0
         * 0.5 give 0.514.
         */
        @JvmStatic
        fun c(x: Float, x0: Float, m: Float, y0: Float): Float = (x - x0) * m + y0

        @JvmStatic
        fun d(first: String, second: String, activity: ComponentActivity, hostActivity: ComponentActivity): View =
            c_2.a(hostActivity)

        @JvmStatic
        fun e(value: String): k_2 = k_2.a_2(value).a()

        @JvmStatic
        fun f(
            kind: zzbl,
            argCount: Int,
            items: List<*>,
            index: Int
        ): Any? {
            // zzh runs on the kind's name, the count and the list before the element is read. An
            // index outside items throws.
            zzh.zzh(kind.name, argCount, items)
            return items[index]
        }

        /**
         * A null argument is added as the text null; for example, g("a", null, "c") gives
         * "anullc".
         */
        @JvmStatic
        fun g(first: String, second: String?, third: String?): String {
            return first + second + third
        }

        @JvmStatic
        fun h(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String =
            first + second + third + fourth + fifth

        /**
         * Appends to the caller's builder, so any text it already held comes first and the builder
         * keeps the additions.
         */
        @JvmStatic
        fun i(builder: StringBuilder, first: String?, second: String?, third: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        @JvmStatic
        fun j(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        @JvmStatic
        fun k(state: e1_2, block: MutationBlock, continuation: ResumeCallback): Any? =
            state.b(MutatePriority.Default, block, continuation)
    }
}
