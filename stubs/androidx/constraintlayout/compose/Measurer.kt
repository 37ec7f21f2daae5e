// Stand-ins for ConstraintLayout-compose's Measurer (d0_2) and its design-info semantics (i0_2.a) under their compiled
// names: the measurer keeps nothing since nothing is measured here.
package androidx.constraintlayout.compose

import androidx.compose.ui.semantics.x_2

open class d0_2

object i0_2 {
    // designInfoProvider semantics: exposes the measurer to tooling; nothing to expose here
    @JvmStatic
    fun a(receiver: x_2, measurer: d0_2) {
    }
}

// The measurer under its real name
typealias Measurer = d0_2

// designInfoProvider: hands the measurer to the design-info semantics
var androidx.compose.ui.semantics.x_2.designInfoProvider: d0_2?
    get() = null
    set(value) {
        if (value != null) i0_2.a(this, value)
    }
