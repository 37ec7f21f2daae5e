// Stand-in: Compose UI's ComposeUiNode companion under its real names, the same node constructor and setters as the
// compiled a_2.a_3.
package androidx.compose.ui.node

interface ComposeUiNode {
    companion object {
        val Constructor: () -> a_2 = a_2.a_3.b_3
        val SetMeasurePolicy: Function2<a_2, Any?, Unit> = a_2.a_3.e_4
        val SetDensity: Function2<a_2, Any?, Unit> = a_2.a_3.d_4
        val SetLayoutDirection: Function2<a_2, Any?, Unit> = a_2.a_3.f
        val SetViewConfiguration: Function2<a_2, Any?, Unit> = a_2.a_3.g_3
    }
}
