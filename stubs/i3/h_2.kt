// Stand-in for the DataStore library's SharedPreferences migration factory as the app's build names it
// (obfuscated `i3.h`): hands on to androidx.datastore.preferences.SharedPreferencesMigration.
package i3

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object h_2 {
    /** SharedPreferencesMigration(context, sharedPreferencesName) */
    @JvmStatic
    fun a(context: Context, sharedPreferencesName: String): DataMigration<Preferences> =
        SharedPreferencesMigration(context, sharedPreferencesName)
}
