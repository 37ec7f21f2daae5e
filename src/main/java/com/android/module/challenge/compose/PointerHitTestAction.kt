/*
 * Pointer callback that tests event.value against each HitArea in nodes, in list order, and calls
 * onHit with the index and area for every one whose contains accepts it, so overlapping areas each
 * get a call.
 */
package com.android.module.challenge.compose

import geometry.HitArea
import geometry.PointerPosition
import kotlin.jvm.internal.Lambda

class PointerHitTestAction(val nodes: ArrayList<HitArea>, val onHit: Function2<Int, HitArea, Unit>): Lambda<Unit>(1), Function1<PointerPosition, Unit> {
	override fun invoke(event: PointerPosition) {
		val position = event.value
		var index = 0
		for (item in nodes) {
			val nextIndex = index + 1
			if (index < 0) {
				androidx.compose.ui.graphics.i_2.H()
				throw NullPointerException()
			}
			val node = item
			if (node.contains(position)) {
				val integer: Int = index
				onHit.invoke(integer, node)
			}
			index = nextIndex
		}
	}
}
