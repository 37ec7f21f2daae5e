// Stand-in for Compose UI's platform CompositionLocals: nothing provides them without a composition.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }

/**
 * Reads display metrics here when unprovided; Compose's LocalDensity throws instead.
 */
val LocalDensity = staticCompositionLocalOf<Density> {
    val metrics = androidx.compose.foundation.gestures.w0_2.r().resources.displayMetrics
    Density(metrics.density, metrics.scaledDensity / metrics.density)
}

val LocalLayoutDirection = staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }

// ViewConfiguration (nothing reads it here)
val LocalViewConfiguration = staticCompositionLocalOf<Any?> { null }
