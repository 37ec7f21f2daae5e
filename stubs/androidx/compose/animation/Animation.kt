// Stand-in for Compose animation: enter transitions are plain values; AnimatedVisibility runs its content when visible.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

class EnterTransition(val parts: List<Any?>) {
    operator fun plus(enter: EnterTransition): EnterTransition = EnterTransition(parts + enter.parts)

    // plus, under its compiled name
    fun b(enter: EnterTransition): EnterTransition = plus(enter)
}

class ExitTransition(val parts: List<Any?>) {
    operator fun plus(exit: ExitTransition): ExitTransition = ExitTransition(parts + exit.parts)
}

interface AnimatedVisibilityScope

private object AnimatedVisibilityScopeImpl : AnimatedVisibilityScope

fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = tween(), initialAlpha: Float = 0f): EnterTransition =
    EnterTransition(listOf(animationSpec, initialAlpha))

fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = tween(), targetAlpha: Float = 0f): ExitTransition =
    ExitTransition(listOf(animationSpec, targetAlpha))

fun slideInHorizontally(animationSpec: FiniteAnimationSpec<IntOffset> = tween(), initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 }): EnterTransition =
    EnterTransition(listOf(animationSpec, initialOffsetX))

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit
) {
    // The content runs at once, and only while visible, with no enter or exit animation; Compose
    // instead animates and keeps the content during the exit.
    if (visible) AnimatedVisibilityScopeImpl.content()
}
