// Stand-in for Compose UI's AndroidCompositionLocals under its compiled name: b_3 is LocalContext.
package androidx.compose.ui.platform

object f0_2 {
    @JvmField
    val b_3 = LocalContext
}
