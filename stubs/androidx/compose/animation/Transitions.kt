// Stand-in for Compose animation under compiled (obfuscated) names: enter transitions (k_2: b fadeIn,
// e slideInVertically; an EnterTransitionValue's b is plus) and AnimatedVisibility (d_2: b with a
// MutableTransitionState, c with a visible flag, both in a column scope). Nothing animates: visible content
// is composed at once.
package androidx.compose.animation

import androidx.compose.runtime.g

class EnterTransitionValue(val parts: List<Any?>) {
    // plus
    fun b(other: EnterTransitionValue): EnterTransitionValue = EnterTransitionValue(parts + other.parts)
}

object k_2 {
    // fadeIn(animationSpec, initialAlpha) with the defaults of the mask
    @JvmStatic
    fun b(animationSpec: Any?, mask: Int): EnterTransitionValue = EnterTransitionValue(listOf("fadeIn", animationSpec))

    // slideInVertically(animationSpec, initialOffsetY)
    @JvmStatic
    fun e(animationSpec: Any?, initialOffsetY: (Int) -> Int): EnterTransitionValue =
        EnterTransitionValue(listOf("slideInVertically", animationSpec, initialOffsetY))
}

object d_2 {
    private object Scope : e_2

    @Suppress("UNCHECKED_CAST")
    private fun compose(content: Any, composer: g) {
        (content as Function3<e_2, g, Int, Unit>).invoke(Scope, composer, 0)
    }

    // ColumnScope.AnimatedVisibility(visibleState, modifier, enter, exit, label, content)
    @JvmStatic
    fun b(
        column: androidx.compose.foundation.layout.p_2, state: androidx.compose.animation.core.c0_2<Boolean>, modifier: Any?,
        enter: Any?, exit: Any?, label: String?, content: Any, composer: g, changed: Int, defaults: Int
    ) {
        if (state.b.value) compose(content, composer)
    }

    // ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content)
    @JvmStatic
    fun c(
        column: androidx.compose.foundation.layout.p_2, visible: Boolean, modifier: Any?,
        enter: Any?, exit: Any?, label: String?, content: Any, composer: g, changed: Int, defaults: Int
    ) {
        if (visible) compose(content, composer)
    }
}
