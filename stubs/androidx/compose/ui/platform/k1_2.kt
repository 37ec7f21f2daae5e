// Stand-in for Compose UI's InspectableValueKt: a_5 is NoInspectorInfo.
package androidx.compose.ui.platform

object k1_2 {
    @JvmField
    val a_5: Function1<Any?, Unit> = { }
}
