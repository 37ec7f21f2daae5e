// Stand-in for the Compose runtime's Updater.set as gathered under nodeupdate.ComposerSetter.
package nodeupdate

import androidx.compose.runtime.g

object ComposerSetter {
    @JvmStatic
    fun <T> set(composer: g, value: T, block: Function2<*, T, Unit>) = updater.ComposerSetter.set(composer, value, block)
}
