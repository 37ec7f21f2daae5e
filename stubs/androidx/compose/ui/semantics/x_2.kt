// Stand-in for Compose UI's SemanticsPropertyReceiver under its compiled name, and SemanticsModifierKt
// (a/semantics: Modifier.semantics(mergeDescendants, properties)).
package androidx.compose.ui.semantics

import androidx.compose.ui.h_2

interface x_2

class SemanticsElement(val mergeDescendants: Boolean, val properties: Function1<x_2, Unit>) : h_2.b

object SemanticsModifierKt {
    @JvmStatic
    fun a(modifier: h_2, mergeDescendants: Boolean, properties: Function1<x_2, Unit>): h_2 =
        modifier.i(SemanticsElement(mergeDescendants, properties))

    @JvmStatic
    fun semantics(modifier: h_2, mergeDescendants: Boolean, properties: Function1<x_2, Unit>): h_2 =
        a(modifier, mergeDescendants, properties)
}

// SemanticsPropertyReceiver under its real name
typealias SemanticsPropertyReceiver = x_2
