// Stand-in for the DataStore library's file helper as the app's build names it (obfuscated `a.b`):
// hands on to androidx.datastore.preferences.preferencesDataStoreFile; z is Compose's Updater.set under the same name.
package a

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

object b {
    /** Context.preferencesDataStoreFile(name) */
    @JvmStatic
    fun w(context: Context, name: String): File = context.preferencesDataStoreFile(name)

    /** The Compose runtime's Updater.set as compiled layout code calls it here: see updater.ComposerSetter. */
    @JvmStatic
    fun <T> z(composer: androidx.compose.runtime.g, value: T, block: Function2<*, T, Unit>) =
        updater.ComposerSetter.set(composer, value, block)

    // JobSupport's COMPLETING_WAITING_CHILDREN marker, as compiled coroutine code compares states with it
    @JvmField
    val c: Any = fe.p0_2("COMPLETING_WAITING_CHILDREN")

    // unboxState: a state that wraps an incomplete one hands on its inner state
    @JvmStatic
    fun F(state: Any?): Any? = state
}
