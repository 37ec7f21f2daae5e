/*
 * Persists single typed values in a Preferences DataStore stored in the file "pedometer_common",
 * and on first load imports any SharedPreferences of the same name. Every put method runs one edit
 * transaction and writes the value under its typed key. When update is true, it also writes the
 * current wall-clock time under the key with "__udt" appended, so the value and its timestamp are
 * saved together or not at all.
 */
package com.google.android.pedometer.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.pedometer.AppContextHolder

object CommonBasicStore : BasicStore {
    /**
     * Built on first access, so AppContextHolder must already hold the app context before any put
     * runs. Keeping one instance in this object matters because DataStore allows only one active
     * instance per file within a process.
     */
    override val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create(
            migrations = listOf(SharedPreferencesMigration(AppContextHolder.getAppContext(), "pedometer_common")),
            produceFile = { AppContextHolder.getAppContext().preferencesDataStoreFile("pedometer_common") }
        )
    }

    override suspend fun putLong(value: Long, key: String, update: Boolean) {
        dataStore.edit {
            // For key "steps", the timestamp goes to "steps__udt" as epoch milliseconds. With
            // update false, any older timestamp under that key is left unchanged.
            it[(longPreferencesKey(key))] = value
            if (update) {
                // Also stores when the value was last updated
                it[
                    longPreferencesKey(
                        key + "__udt"
                    )
                ] = System.currentTimeMillis()
            }
        }
    }

    /**
     * Unlike putLong, putFloat and putInt, this method and putBoolean take the key before the
     * value.
     */
    override suspend fun putString(key: String, value: String, update: Boolean) {
        dataStore.edit {
            it[(stringPreferencesKey(key))] = value
            if (update) {
                it[
                    longPreferencesKey(
                        key + "__udt"
                    )
                ] = System.currentTimeMillis()
            }
        }
    }

    override suspend fun putFloat(value: Float, key: String, update: Boolean) {
        dataStore.edit {
            it[(floatPreferencesKey(key))] = value
            if (update) {
                it[
                    longPreferencesKey(
                        key + "__udt"
                    )
                ] = System.currentTimeMillis()
            }
        }
    }

    override suspend fun putBoolean(key: String, value: Boolean, update: Boolean): Unit {
        dataStore.edit {
            it[(booleanPreferencesKey(key))] = value
            if (update) {
                it[
                    longPreferencesKey(
                        key + "__udt"
                    )
                ] = System.currentTimeMillis()
            }
        }
    }

    override suspend fun putInt(value: Int, key: String, update: Boolean) {
        dataStore.edit {
            it[
                (intPreferencesKey(key))
            ] = value
            if (update) {
                it[
                    longPreferencesKey(
                        key + "__udt"
                    )
                ] = System.currentTimeMillis()
            }
        }
    }
}
