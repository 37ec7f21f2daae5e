/*
 * Builds layout modifiers for a vertical scope, supplies a two-entry array of media extractors,
 * and reads the current value from the shared ConfigHolder. The companion object holds static
 * helpers: packing and scaling float pairs in longs, installing delayed click listeners on views,
 * and creating snapshot state. The state helpers i, j and p follow one pattern. They open composer
 * groups, reuse the remembered value or create it through n when the composer returns the EMPTY
 * marker, then close the groups in reverse order. j delegates to i, and both i and p rely on n
 * with its default equality policy.
 */
package androidx.compose.foundation.layout

import android.net.Uri
import android.view.View
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.platform.g1_2
import click.DebouncedClickListener
import config.ConfigHolder
import effects.Effects
import geometry.Sizes
import graphics.ClipShape
import layoutscope.HorizontalAlignElement
import layoutscope.VerticalScope
import layoutscope.WeightElement
import media.DefaultExtractor
import media.ExtractorFactory
import media.FallbackExtractor
import media.IntOption
import media.MediaExtractor
import outlined.ComposerSteps
import persistent.PersistentItems
import provider.ValueProvider
import scaling.ScaleFactors
import state.DerivedValue
import state.EqualsPolicy
import state.FlowCollectProducer
import state.GroupComposer
import state.MutationPolicy
import state.Observers
import state.ProduceEffect
import state.ReadableValue
import state.SnapshotFlowBlock
import state.WritableValue
import storage.ArrayItems
import streams.BlockStream
import streams.StateStream
import streams.Stream
import ui.Align
import ui.UiModifier
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class ColumnScopeInstance : VerticalScope, ExtractorFactory, ValueProvider {

    override fun align(modifier: UiModifier, alignment: Align.Horizontal?): UiModifier {
        // The alignment is passed into the element as given, so a null alignment is not rejected
        // here.
        return modifier.chain(HorizontalAlignElement(alignment, g1_2.a_5))
    }

    override fun c(uri: Uri?, map: Map<*, *>?): Array<MediaExtractor> {
        // Ignores uri and map and delegates to u, so a subclass changes what this returns by
        // overriding u.
        return u()
    }

    open fun weight(modifier: UiModifier, weight: Float, fill: Boolean): UiModifier {
        // The check also rejects NaN, because NaN > 0.0 is false; in every failing case an
        // IllegalArgumentException is thrown before any element is built.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        return modifier.chain(WeightElement(weight, fill, g1_2.a_5))
    }

    open fun u(): Array<MediaExtractor> {
        // A new array is built on each call, with the default extractor first and the fallback
        // second.
        return arrayOf<MediaExtractor>(DefaultExtractor(0), FallbackExtractor(0))
    }

    override fun zza_4(): Any? {
        // Nothing is cached, so each call reads whatever ConfigHolder holds at that moment.
        return ConfigHolder.INSTANCE.current().read()
    }

    companion object {
        @JvmField
        val t = ColumnScopeInstance()

        @JvmField
        val B = ColumnScopeInstance()

        @JvmField
        val C = IntOption(1)

        @JvmField
        val D = ColumnScopeInstance()

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun b(x: Float, y: Float): Long {
            val high = x.toBits().toLong()
            // The mask is needed because toLong sign-extends: -1f has the Int bits 0xBF800000, and
            // without the mask those bits would fill the high word over x. Example: b(1f, 2f)
            // gives 0x3F80000040000000.
            return (y.toBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun d(state: WritableValue<Any?>): Boolean {
            // An unchecked cast, so a null or non-Boolean value throws instead of returning false.
            return state.value as Boolean
        }

        // Stores the click delay on the view and installs a debounced click listener.
        @JvmStatic
        fun e(view: View, delay: Long, block: (View) -> Unit) {
            view.setTag(1123461123, delay)
            // A View holds a single click listener, so any listener set earlier is replaced.
            view.setOnClickListener(DebouncedClickListener(view, block))
        }

        // Bit 1 of defaults selects the default delay of 600 ms.
        @JvmStatic
        fun f(view: View, delay: Long, block: (View) -> Unit, defaults: Int) {
            // Example: with defaults 1 the given delay is ignored and 600 is stored; with defaults
            // 0 the given delay is used.
            e(view, if ((defaults and 1) != 0) 600L else delay, block)
        }

        @JvmStatic
        fun g(modifier: UiModifier, shape: ClipShape?): UiModifier {
            // Only shape and the final mask differ from h; every other argument is the same zero
            // default.
            return com.google.gson.internal.h_2.p(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape,
                true, 0L, 0L, 59391)
        }

        @JvmStatic
        fun h(modifier: UiModifier): UiModifier {
            return com.google.gson.internal.h_2.p(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null,
                true, 0L, 0L, 61439)
        }

        @JvmStatic
        fun i(
            stream: Stream<Any?>,
            initial: Any?,
            context: CoroutineContext?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int
        ): ReadableValue<Any?> {
            // The three startGroup calls here are closed by the endGroup calls below in reverse
            // order, so an early return placed between them would leave groups open.
            composer.startGroup(-606625098)
            // j passes 0 here, so from j the context it already resolved is kept.
            val effectiveContext = if ((defaults and 2) != 0) EmptyCoroutineContext else context
            val producer = FlowCollectProducer(effectiveContext, stream, null)
            composer.startGroup(-1703169085)
            composer.startGroup(-492369756)
            var remembered = composer.rememberedValue()
            // The EMPTY marker appears only while nothing is remembered yet; afterwards the stored
            // state is reused and a changed initial is ignored.
            if (remembered === GroupComposer.Markers.EMPTY) {
                remembered = n(initial, null, 2, null)
                composer.updateRememberedValue(remembered)
            }
            composer.endGroup()
            @Suppress("UNCHECKED_CAST")
            val state = remembered as WritableValue<Any?>
            // The effect receives the producer together with the same state object that is
            // returned, along with the stream and context.
            Effects.launch(stream, effectiveContext, ProduceEffect(producer, state, null), composer)
            composer.endGroup()
            composer.endGroup()
            return state
        }

        @JvmStatic
        fun j(
            stream: StateStream<Any?>,
            context: CoroutineContext?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int
        ): ReadableValue<Any?> {
            composer.startGroup(-1439883919)
            val effectiveContext = if ((defaults and 1) != 0) EmptyCoroutineContext else context
            // The stream's current value becomes the initial value, and defaults is 0 because the
            // context was already resolved above.
            val result = i(stream, stream.value, effectiveContext, composer, 520, 0)
            composer.endGroup()
            return result
        }

        @JvmStatic
        fun k(calculation: () -> Any?): ReadableValue<Any?> {
            // Only wraps calculation; nothing is computed at this point.
            return DerivedValue(calculation)
        }

        // Returns -601 when the view carries no value under this tag.
        @JvmStatic
        fun l(view: View): Long {
            return if (view.getTag(1123460103) != null) {
                view.getTag(1123460103) as Long
            } else {
                -601L
            }
        }

        @JvmStatic
        fun m(value: Any?, policy: MutationPolicy<Any?>): WritableValue<Any?> {
            return ParcelableSnapshotMutableState(value, policy)
        }

        // Bit 2 of defaults selects the default equality policy.
        @JvmStatic
        fun n(value: Any?, policy: MutationPolicy<Any?>?, defaults: Int, marker: Any?): WritableValue<Any?> {
            // When bit 2 is clear, policy must be non-null, or the !! throws.
            return m(value, if ((defaults and 2) != 0) EqualsPolicy.INSTANCE else policy!!)
        }

        // Registers the observer pair for the duration of block and restores the previous list afterwards.
        @JvmStatic
        fun o(startObserver: (Any?) -> Unit, doneObserver: (Any?) -> Unit, block: () -> Any?) {
            val observers = Observers.derivedStateObservers
            // Captured before the try so that the finally block restores exactly the list seen on
            // entry, even if block throws; nested calls each restore their own snapshot.
            val previous = observers.get() as PersistentItems?
            try {
                var current = observers.get() as PersistentItems?
                if (current == null) {
                    // A list that was never set is treated as empty rather than failing.
                    current = ArrayItems.EMPTY
                }
                observers.set(current.add(Pair(startObserver, doneObserver)))
                block()
            } finally {
                observers.set(previous)
            }
        }

        @JvmStatic
        fun p(value: Any?, composer: GroupComposer, changed: Int): ReadableValue<Any?> {
            // The two keys open two nested groups, which are closed at the two endGroup calls
            // below.
            var remembered = ComposerSteps.startGroupsAndRemembered(composer, -1058319986, -492369756)
            if (remembered === GroupComposer.Markers.EMPTY) {
                remembered = n(value, null, 2, null)
                composer.updateRememberedValue(remembered)
            }
            composer.endGroup()
            @Suppress("UNCHECKED_CAST")
            val state = remembered as WritableValue<Any?>
            // Written on every call, so the returned state always holds the latest argument, not
            // just the first one.
            state.value = value
            composer.endGroup()
            return state
        }

        @JvmStatic
        fun q(producer: () -> Any?): Stream<Any?> {
            // The producer is not run here; it is only wrapped for the returned stream.
            val block = SnapshotFlowBlock(producer, null)
            return BlockStream(block)
        }

        // Scales a packed size by a packed scale factor.
        @JvmStatic
        fun r(size: Long, scale: Long): Long {
            val width = Sizes.width(size)
            // The high 32 bits hold the horizontal factor and the low 32 bits the vertical one,
            // the same layout as b. Example: for a size of 10 by 8 and scale b(2f, 0.5f), the
            // scaled values are 20 and 4.
            check(scale != ScaleFactors.UNSPECIFIED) { "ScaleFactor is unspecified" }
            val scaledWidth = width * Float.fromBits((scale shr 32).toInt())
            val height = Sizes.height(size)
            check(scale != ScaleFactors.UNSPECIFIED) { "ScaleFactor is unspecified" }
            return com.google.gson.internal.h_2.c(scaledWidth, height * Float.fromBits((scale and 0xffffffffL).toInt()))
        }

        // Maps a zero-based ordinal to its one-based value, falling back to 1.
        @JvmStatic
        fun t(ordinal: Int): Int {
            // Example: ordinal 2 gives 3, while ordinals 6 and -1 match nothing and give 1, the
            // same result as ordinal 0.
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }
    }
}
