// Stand-in for Compose UI's ViewCompositionStrategy under its compiled name: a_2.a is DisposeOnDetachedFromWindowOrReleasedFromPool.
package androidx.compose.ui.platform

interface g2_2 {
    class a_2 private constructor() : g2_2 {
        companion object {
            @JvmField
            val a = a_2()
        }
    }
}
