// Stand-in for the DataStore library's file helper as the app's build names it (obfuscated `a.b`):
// hands on to androidx.datastore.preferences.preferencesDataStoreFile.
package a

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

object b {
    /** Context.preferencesDataStoreFile(name) */
    @JvmStatic
    fun w(context: Context, name: String): File = context.preferencesDataStoreFile(name)
}
