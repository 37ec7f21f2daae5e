// Stand-in for androidx.core's ConfigurationCompat and LocaleListCompat internals as the app's build names them:
// the configuration's locale list (mImpl) from the served ConfigurationCompat, with its size and first locale.
package v2

import android.content.res.Configuration
import androidx.core.os.LocaleListCompat
import java.util.Locale

object ConfigurationCompat {
    @JvmStatic
    fun getLocales(configuration: Configuration): LocaleList =
        LocaleList(androidx.core.os.ConfigurationCompat.getLocales(configuration))

    class LocaleList(list: LocaleListCompat) {
        @JvmField
        val mImpl = LocaleListImpl(list)
    }

    class LocaleListImpl(private val list: LocaleListCompat) {
        fun size(): Int = list.size()

        fun get(): Locale? = list.get(0)
    }
}
