// Stand-in for compiled Compose runtime sequences as the app's build names them (obfuscated `ae.m`): b is remember's
// start (open a replaceable group, read the remembered slot), e a layout's materialize step. See layoututil.ComposerHelper.
package ae

import androidx.compose.runtime.g
import layoututil.ComposerHelper

object m_2 {
    @JvmStatic
    fun b(composer: g, key: Int, data: String, secData: String): Any? = ComposerHelper.startRemember(composer, key, data, secData)

    @JvmStatic
    fun e(changed: Int, materializer: Function3<Any?, g, Int, Unit>, updater: Any?, composer: g, key1: Int, key2: Int) =
        ComposerHelper.materialize(changed, materializer, updater, composer, key1, key2)
}
