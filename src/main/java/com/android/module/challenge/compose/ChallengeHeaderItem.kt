/*
 * Lazy-list item content that lays out a challenge section header: a 16 dp spacer, a bold 18 sp
 * title whose string resource is chosen by isCompleted, then an 11 dp spacer; isCompleted, fixed
 * at construction, is its only state.
 */
package com.android.module.challenge.compose

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.o3_2
import androidx.compose.ui.h_2
import composeui.ComposeUtils
import layoutkit.ComposerSetter
import app.support.ActivityUtils
import text.TextStyleUtils
import app.theme.HindVadodaraStyles
import kotlin.jvm.internal.Lambda

class ChallengeHeaderItem(val isCompleted: Boolean): Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.f, androidx.compose.runtime.g, Int, Unit> {
	override fun invoke(itemScope: androidx.compose.foundation.lazy.f, composer: androidx.compose.runtime.g, changed: Int) {
		// When changed masked with 81 equals 16 and composer.h() returns true, only composer.z()
		// runs; for example changed = 16 can take that path, while changed = 0 gives 0 and always
		// emits the header.
		if (changed and 81 == 16 && composer.h()) {
			composer.z()
		} else {
			androidx.compose.runtime.d0_2.a_5
			ComposeUtils.Spacer(SizeKt.i(h_2.a_2.a, ComposerSetter.dp(16)), composer, 0)
			o3_2.b(ActivityUtils.stringResource(if (isCompleted) 2131951679 else 2131951856, composer), ComposeUtils.padding(h_2.a_2.a, ComposerSetter.dp(16), 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyleUtils.copy(HindVadodaraStyles.hindVadodaraBoldOnBright, 0L, ComposerSetter.sp(18), null, null, 0L, 262141), composer, 0, 0, 32764)
			ComposeUtils.Spacer(SizeKt.i(h_2.a_2.a, ComposerSetter.dp(11)), composer, 0)
		}
	}
}
