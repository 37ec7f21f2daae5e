// Stand-in for Compose UI's ComposedModifierKt: a(modifier, inspectorInfo, factory) is Modifier.composed.
package androidx.compose.ui

class ComposedModifier(val inspectorInfo: Function1<*, Unit>, val factory: Any) : h_2.b

class g {
    companion object {
        @JvmStatic
        fun a(modifier: h_2, inspectorInfo: Function1<*, Unit>, factory: Any): h_2 =
            modifier.i(ComposedModifier(inspectorInfo, factory))
    }
}
