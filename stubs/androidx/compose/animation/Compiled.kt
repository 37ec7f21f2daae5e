// Stand-ins for Compose animation calls under their compiled names: k_2.b fadeIn(spec), k_2.e slideInHorizontally
// (spec, initialOffsetX), d_2.b / d_2.c AnimatedVisibility in a column or row scope. The content runs, without
// animating, while the visible flag (a Boolean or a MutableState-like holder) is true.
package androidx.compose.animation

import androidx.compose.runtime.g

object k_2 {
    @JvmStatic
    fun b(animationSpec: Any?, mask: Int): EnterTransition = EnterTransition(listOf("fadeIn", animationSpec))

    @JvmStatic
    fun e(animationSpec: Any?, initialOffsetX: Function1<Int, Int>): EnterTransition =
        EnterTransition(listOf("slideInHorizontally", animationSpec, initialOffsetX))
}

object d_2 {
    private fun isVisible(visible: Any?): Boolean = when (visible) {
        is Boolean -> visible
        is androidx.compose.runtime.State<*> -> visible.value == true
        is androidx.compose.runtime.MutableState<*> -> visible.value == true
        is androidx.compose.animation.core.c0_2<*> -> visible.b.value == true
        else -> false
    }

    private object Scope : e_2

    @JvmStatic
    fun b(scope: Any?, visible: Any?, modifier: Any?, enter: EnterTransition?, exit: Any?, label: String?,
          content: Function3<e_2, g, Int, Unit>, composer: g, changed: Int, defaults: Int) {
        if (isVisible(visible)) content.invoke(Scope, composer, 0)
    }

    @JvmStatic
    fun c(scope: Any?, visible: Any?, modifier: Any?, enter: EnterTransition?, exit: Any?, label: String?,
          content: Function3<e_2, g, Int, Unit>, composer: g, changed: Int, defaults: Int) {
        if (isVisible(visible)) content.invoke(Scope, composer, 0)
    }
}
