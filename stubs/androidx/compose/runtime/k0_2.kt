// Stand-in for the Compose runtime's CompositionLocalKt under its compiled name: c is staticCompositionLocalOf(default).
package androidx.compose.runtime

object k0_2 {
    @JvmStatic
    fun <T> c(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
}
