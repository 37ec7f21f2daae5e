/*
 * Item content for a lazy list: the element at index, cast to ChallengeItem, goes to ChallengeCard
 * with onClickDetail, and a 10 dp spacer follows.
 */
package com.android.module.challenge.compose

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.h_2
import composeui.ComposeUtils
import layoutkit.ComposerSetter
import textstyle.ChallengeItem
import app.telemetry.AppHelper
import kotlin.jvm.internal.Lambda

class ChallengeListSecondItemLambda(private val items: List<*>, private val onClickDetail: Function1<Any?, Any?>, private val dirty: Int): Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.f, Int, androidx.compose.runtime.g, Int, Unit> {
	override fun invoke(itemScope: androidx.compose.foundation.lazy.f, index: Int, composer: androidx.compose.runtime.g, changed: Int) {
		AppHelper.decodeString("", "")
		// Only empty bit groups are filled: mask 14 gets 4 or 2 from composer.F(itemScope), mask
		// 112 gets 32 or 16 from composer.d(index).
		val changed1 = if (changed and 14 == 0)  {
			changed or if (composer.F(itemScope)) 4 else 2
		} else changed
		val changed2 = if (changed and 112 == 0)  {
			changed1 or if (composer.d(index)) 32 else 16
		} else changed1
		// Example: changed = 128 with both checks false becomes 146, and 146 and 731 = 146, so
		// composer.h() then chooses between composer.z() and drawing the card.
		if (changed2 and 731 == 146 && composer.h()) {
			composer.z()
		} else {
			// A non-ChallengeItem element makes this cast throw ClassCastException.
			val page: ChallengeItem = items[index] as ChallengeItem
			ChallengeCard(page, onClickDetail as (ChallengeItem) -> Unit)
			ComposeUtils.Spacer(SizeKt.i(h_2.a_2.a, ComposerSetter.dp(10)), composer, 0)
		}
	}
}
