// Stand-in for the Compose runtime's Updater.set as compiled callers use it: applies the value to the node being
// built when it is new or changed. With no composition there is no current node, so nothing is applied.
package updater

import androidx.compose.runtime.g

object ComposerSetter {
    @JvmStatic
    fun <T> set(composer: g, value: T, block: Function2<*, T, Unit>) {
        if (composer.e() || composer.r() != value) {
            composer.l(value)
        }
    }
}
