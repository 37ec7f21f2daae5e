/*
 * Semantics callback that passes each semantics receiver, along with the measurer captured at
 * construction, to i0_2.a.
 */
package com.android.module.challenge.compose

import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.i0_2
import kotlin.jvm.internal.Lambda

class ConstraintLayoutSemanticsLambda(private val measurer: d0_2): Lambda<Unit>(1), Function1<androidx.compose.ui.semantics.x_2, Unit> {
	override fun invoke(semantics: androidx.compose.ui.semantics.x_2) {
		i0_2.a(semantics, measurer)
	}
}
