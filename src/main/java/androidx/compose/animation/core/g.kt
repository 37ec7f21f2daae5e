package androidx.compose.animation.core

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File

// The app's version and feedback settings, the step-store key helpers and the data-store factory its callers use.
class g {
    companion object {
        // Address that feedback mails go to; empty until the app sets one
        @JvmField
        var h: String = ""

        // Version text added to feedback mails
        @JvmField
        var i: String = ""

        // Set once feedback was sent
        @JvmField
        var j: Boolean = false

        // App.onCreate: the version text of this build
        @JvmStatic
        fun J(version: String) {
            i = version
        }

        // Called by App.onCreate after J; nothing in the tree shows more work here
        @JvmStatic
        fun I() {
        }

        // editor[longKey(key)] = value
        @JvmStatic
        fun F(editor: MutablePreferences, key: String, value: Long) {
            editor[longPreferencesKey(key)] = value
        }

        // editor[stringKey(key)] = value
        @JvmStatic
        fun G(editor: MutablePreferences, key: String, value: String) {
            editor[stringPreferencesKey(key)] = value
        }

        // editor[intKey(key)] = value
        @JvmStatic
        fun E(editor: MutablePreferences, key: String, value: Int) {
            editor[intPreferencesKey(key)] = value
        }

        // prefs[intKey(key)] ?: default
        @JvmStatic
        fun u(prefs: Preferences, key: String, default: Int): Int = prefs[intPreferencesKey(key)] ?: default

        // PreferenceDataStoreFactory.create(migrations = ..., produceFile = ...)
        @JvmStatic
        fun l(migrations: List<DataMigration<Preferences>>, produceFile: () -> File): DataStore<Preferences> =
            PreferenceDataStoreFactory.create(migrations = migrations, produceFile = produceFile)

        // CornerRadius(x, y) packed as a Long (x in the high 32 bits, y in the low)
        @JvmStatic
        fun c(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
