// Stand-in for compiled Compose runtime sequences under the name these callers import: startRemember (open a
// replaceable group, read the remembered slot) and invokeContent (a layout's materialize step). See layoututil.ComposerHelper.
package groups

import androidx.compose.runtime.g
import layoututil.ComposerHelper

object GroupHelper {
    @JvmStatic
    fun startRemember(composer: g, key: Int, data: String, secData: String): Any? = ComposerHelper.startRemember(composer, key, data, secData)

    @JvmStatic
    fun invokeContent(changed: Int, materializer: Function3<Any?, g, Int, Unit>, updater: Any?, composer: g, key1: Int, key2: Int) =
        ComposerHelper.materialize(changed, materializer, updater, composer, key1, key2)
}
