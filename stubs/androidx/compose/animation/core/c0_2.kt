// Stand-in for Compose animation's MutableTransitionState under its compiled name: the current state, and the
// target it is set to (b() reads the target; nothing animates, so the current state follows it at once).
package androidx.compose.animation.core

class c0_2<S>(initialState: S) {
    var current: S = initialState
        private set

    var target: S = initialState
        set(value) {
            field = value
            current = value
        }

    // targetState
    fun b(): S = target
}
