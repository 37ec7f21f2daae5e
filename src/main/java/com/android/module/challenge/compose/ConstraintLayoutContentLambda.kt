/*
 * Constraint-layout content for one challenge card: an image, a title, a description, and a column
 * holding animated content and a labelled button, each placed through one of four references from
 * scope.h(). Every constraint lambda and the click handler are kept between passes with
 * composer.r() and composer.l(), so a new instance is built only when one of its inputs is
 * reported changed. Text and images come from challenge fields: bottom, top, right, items, checked
 * and color. scope.b is read before scope.i() and compared after all children, and a difference
 * calls onHelpersChanged.
 */
package com.android.module.challenge.compose

import androidx.compose.foundation.i1_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.o3_2
import androidx.compose.ui.h_2
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.platform.y0_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayoutScope
import composeui.ComposeUtils
import groups.LayoutComposer
import layoutkit.ComposerSetter
import textstyle.ChallengeItem
import prefs.AdPrefs
import app.support.ActivityUtils
import app.support.AppUtils
import app.telemetry.AppHelper
import text.TextStyleUtils
import app.theme.HindVadodaraStyles
import units.DpValue
import units.ScreenDensity
import kotlin.jvm.internal.Lambda

class ConstraintLayoutContentLambda(private val scope: ConstraintLayoutScope, private val changed: Int, private val onHelpersChanged: () -> Unit, private val challenge: ChallengeItem, private val onClickDetail: Function1<Any?, Any?>, private val dirty: Int): Lambda<Unit>(2), Function2<androidx.compose.runtime.g, Int, Unit> {
	override fun invoke(composer: androidx.compose.runtime.g, changed: Int) {
		// ((changed and 11) xor 2) != 0 forces emission: changed = 3 gives 1, while changed = 2
		// gives 0 and leaves the choice to composer.h(), whose false result also emits.
		if (changed and 11 xor 2 != 0 || !composer.h()) {
			// n is the baseline for the scope.b comparison after the content.
			val n = scope.b
			scope.i()
			// References are taken in the fixed order a(), b(), c(), d() and used for image,
			// title, description and column respectively.
			val refs = scope.h()
			val imageRef = refs.a()
			val titleRef = refs.b()
			val descRef = refs.c()
			val itemsRef = refs.d()
			// 18 dp is both the margin given to ConstraintMarginLambda and, wrapped as DpValue,
			// the input checked with composer.F to decide whether that lambda is rebuilt.
			val verticalMargin = ComposerSetter.dp(18)
			val descSize = challenge.bottom
			val painter = AdPrefs.loadPainter(descSize, composer)
			val imageSize = ComposerSetter.dp(65)
			val imageModifier = SizeKt.k(h_2.a_2.a, imageSize)
			val startTitle = DpValue(verticalMargin)
			composer.q(1157296644)
			AppHelper.decodeString("", "")
			val invalid = composer.F(startTitle)
			var it = composer.r()
			val empty = androidx.compose.runtime.g.a_2.a
			// A new lambda is built and passed to composer.l only when startTitle is reported
			// changed or composer.r() returns the sentinel; otherwise the value composer.r()
			// returned is used as is.
			if (invalid || it == empty) {
				it = ConstraintMarginLambda(verticalMargin)
				composer.l(it)
			}
			composer.E()
			// The 65 dp image is painted from challenge.bottom and placed against imageRef by the
			// margin lambda.
			i1_2.a(painter, null, ConstraintLayoutScope.f(imageModifier, imageRef, it as Function1<Any?, Unit>), null, null, 0.0f, null, composer, 56, 120)
			val titleSize = challenge.top
			val titleText = ActivityUtils.stringResource(titleSize, composer)
			val startTop = ComposerSetter.dp(22)
			val titleModifier = ComposeUtils.padding(h_2.a_2.a, 0.0f, startTop, 0.0f, 0.0f, 13)
			composer.q(1157296644)
			AppHelper.decodeString("", "")
			val invalid1 = composer.F(imageRef)
			var it1 = composer.r()
			// Title constraints depend only on imageRef, so only a change to it rebuilds them.
			if (invalid1 || it1 == empty) {
				it1 = TitleConstraintsLambda(imageRef)
				composer.l(it1)
			}
			composer.E()
			o3_2.b(titleText, ConstraintLayoutScope.f(titleModifier, titleRef, it1 as Function1<Any?, Unit>), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyleUtils.copy(HindVadodaraStyles.hindVadodaraBold, 0L, ComposerSetter.sp(22), null, null, ComposerSetter.sp(22), 196605), composer, 0, 0, 32764)
			val paddingAnswer = challenge.right
			val descText = ActivityUtils.stringResource(paddingAnswer, composer)
			composer.q(511388516)
			AppHelper.decodeString("", "")
			// The description is placed against both image and title; or, not ||, is used, so both
			// composer.F calls always run.
			val invalid2 = composer.F(imageRef) or composer.F(titleRef)
			var it2 = composer.r()
			if (invalid2 || it2 == empty) {
				it2 = DescriptionConstraintsLambda(imageRef, titleRef)
				composer.l(it2)
			}
			composer.E()
			o3_2.b(descText, ConstraintLayoutScope.f(h_2.a_2.a, descRef, it2 as Function1<Any?, Unit>), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyleUtils.copy(HindVadodaraStyles.hindVadodaraRegular, 0L, ComposerSetter.sp(14), null, null, ComposerSetter.sp(16), 196605), composer, 0, 0, 32764)
			composer.q(1157296644)
			AppHelper.decodeString("", "")
			val invalid3 = composer.F(descRef)
			var it3 = composer.r()
			if (invalid3 || it3 == empty) {
				it3 = ChallengeEndConstraintsLambda(descRef)
				composer.l(it3)
			}
			composer.E()
			val rowModifier = ConstraintLayoutScope.f(h_2.a_2.a, itemsRef, it3 as Function1<Any?, Unit>)
			val horizontalAlignment = androidx.compose.ui.a_2.a_3.j
			composer.q(-483455358)
			AppHelper.decodeString("", "")
			val columnMeasurePolicy = androidx.compose.foundation.layout.n.a(androidx.compose.foundation.layout.f.b, horizontalAlignment, composer)
			composer.q(-1323940314)
			AppHelper.decodeString("", "")
			val localDensity = y0_2.e_4
			AppHelper.decodeString("", "")
			val density = composer.G(localDensity) as ScreenDensity
			val localLayoutDirection = y0_2.k_3
			AppHelper.decodeString("", "")
			val layoutDirection = composer.G(localLayoutDirection) as LayoutDirection
			val localViewConfiguration = y0_2.o_3
			AppHelper.decodeString("", "")
			val viewConfiguration = composer.G(localViewConfiguration) as j2_2
			androidx.compose.ui.node.a_2.V0.javaClass
			val factory = androidx.compose.ui.node.a_2.a_3.b_3
			val skippableUpdate = androidx.compose.ui.layout.m_2.b(rowModifier)
			// If composer.i() is not an androidx.compose.runtime.d_2,
			// ComposeUtils.invalidApplier() runs and a NullPointerException is thrown.
			if (composer.i() !is androidx.compose.runtime.d_2) {
				ComposeUtils.invalidApplier()
				throw NullPointerException()
			}
			composer.w()
			if (composer.e()) {
				composer.y(factory)
			} else {
				composer.k()
			}
			composer.x()
			ComposerSetter.set(composer, columnMeasurePolicy, androidx.compose.ui.node.a_2.a_3.e_4)
			ComposerSetter.set(composer, density, androidx.compose.ui.node.a_2.a_3.d_4)
			ComposerSetter.set(composer, layoutDirection, androidx.compose.ui.node.a_2.a_3.f)
			LayoutComposer.applyMaterializer(0, skippableUpdate, androidx.compose.foundation.layout.d_2.b(composer, viewConfiguration, androidx.compose.ui.node.a_2.a_3.g_3, composer), composer, 2058660585, -1163856341)
			AppHelper.decodeString("", "")
			val activityUtils = ActivityUtils.defaultInstance
			val firstRow = kotlin.collections.t_2.d0(challenge.items)
			// Valid while the entry's day has not passed yet
			val isValid = firstRow != null && AppUtils.dateKeyToMillis(firstRow.date) >= androidx.compose.foundation.gestures.a_2.g0(System.currentTimeMillis())
			val startOfWeek = ComposerSetter.dp(20)
			// challenge.checked is the value passed to the animation call, and isValid is captured
			// in ChallengeAnimatedContentLambda, so the shown content depends on both.
			androidx.compose.animation.d_2.c(activityUtils, challenge.checked, ComposeUtils.padding(h_2.a_2.a, 0.0f, startOfWeek, 0.0f, 0.0f, 13), null, null, null, ComposeUtils.composableLambda(composer, 1055426160, ChallengeAnimatedContentLambda(challenge, isValid)), composer, 1572870, 28)
			composer.q(511388516)
			AppHelper.decodeString("", "")
			// The click handler wraps onClickDetail and challenge and is rebuilt when either is
			// reported changed.
			val invalid4 = composer.F(onClickDetail) or composer.F(challenge)
			var onClickMemo = composer.r()
			if (invalid4 || onClickMemo == empty) {
				onClickMemo = ChallengeItemClickLambda(onClickDetail, challenge)
				composer.l(onClickMemo)
			}
			composer.E()
			val onClick = onClickMemo as () -> Unit
			val highlighted = challenge
			val buttonText: String
			// The first resource is chosen only for a checked challenge with fewer than 7 items:
			// checked with 3 items picks it, while checked with 7 or unchecked with any count
			// picks the second.
			if (highlighted.checked && highlighted.items.size < 7) {
				composer.q(-802467605)
				buttonText = ActivityUtils.stringResource(2131951816, composer)
				composer.E()
			} else {
				composer.q(-802467509)
				buttonText = ActivityUtils.stringResource(2131952426, composer)
				composer.E()
			}
			val strResId = ComposerSetter.dp(16)
			val strResId2 = ComposerSetter.dp(18)
			LabelButton(onClick, buttonText, ComposeUtils.padding(h_2.a_2.a, 0.0f, strResId, 0.0f, strResId2, 5), null, challenge.color, composer, 0, 8)
			composer.E()
			composer.E()
			composer.m()
			composer.E()
			composer.E()
			if (scope.b != n) {
				onHelpersChanged()
			}
		} else {
			composer.z()
		}
	}
}
