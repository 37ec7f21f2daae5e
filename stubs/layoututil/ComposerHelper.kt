// Stand-in for compiled Compose runtime sequences gathered under layoututil.ComposerHelper: remember (start a
// replaceable group, then read the remembered slot) and the materialize step of a layout (apply the modifier
// materializer, then open the content's two groups). The source-information strings stay hidden: they go through
// the app's decoder and are not used.
package layoututil

import androidx.compose.runtime.g
import app.telemetry.AppHelper

object ComposerHelper {
    private fun remembered(composer: g, key: Int, data: String, secData: String): Any? {
        composer.q(key)
        AppHelper.decodeString(data, secData)
        return composer.r()
    }

    @JvmStatic
    fun startRemember(composer: g, key: Int, data: String, secData: String): Any? = remembered(composer, key, data, secData)

    @JvmStatic
    fun startRemembered(composer: g, key: Int, data: String, secData: String): Any? = remembered(composer, key, data, secData)

    @JvmStatic
    fun startGroupAndGetRemembered(composer: g, key: Int, data: String, secData: String): Any? = remembered(composer, key, data, secData)

    @JvmStatic
    fun rememberedValue(composer: g, key: Int, data: String, secData: String): Any? = remembered(composer, key, data, secData)

    @JvmStatic
    fun rememberedInGroup(composer: g, key: Int, data: String, secData: String): Any? = remembered(composer, key, data, secData)

    private fun materializeContent(changed: Int, materializer: Function3<Any?, g, Int, Unit>, updater: Any?, composer: g, key1: Int, key2: Int) {
        materializer.invoke(updater, composer, changed)
        composer.q(key1)
        composer.q(key2)
    }

    @JvmStatic
    fun materialize(changed: Int, materializer: Function3<Any?, g, Int, Unit>, updater: Any?, composer: g, key1: Int, key2: Int) =
        materializeContent(changed, materializer, updater, composer, key1, key2)

    @JvmStatic
    fun materializeAndStartGroups(changed: Int, materializer: Function3<Any?, g, Int, Unit>, updater: Any?, composer: g, key1: Int, key2: Int) =
        materializeContent(changed, materializer, updater, composer, key1, key2)

    @JvmStatic
    fun composeContent(changed: Int, materializer: Function3<Any?, g, Int, Unit>, updater: Any?, composer: g, key1: Int, key2: Int) =
        materializeContent(changed, materializer, updater, composer, key1, key2)
}
