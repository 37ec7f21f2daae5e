/*
 * Holds a second, separate Preferences DataStore in the file "pedometer_service", migrated from
 * SharedPreferences of the same name. Each put runs one edit and can add an epoch-millisecond
 * "__udt" timestamp in the same transaction. It also adds a blocking string read that waits for
 * the first value from readStringFlow, and a helper that records a hard save time under the fixed
 * key "hard_save_time".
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object ServiceBasicStore : BasicStore {
    /**
     * Created lazily on first use, so AppContextHolder must hold a context by then. It must stay
     * the only DataStore opened on this file in the process.
     */
    override val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create(
            migrations = listOf(SharedPreferencesMigration(AppContextHolder.getAppContext(), "pedometer_service")),
            produceFile = { AppContextHolder.getAppContext().preferencesDataStoreFile("pedometer_service") }
        )
    }


    override suspend fun putLong(value: Long, key: String, update: Boolean) {
        dataStore.edit {
            it[
                (longPreferencesKey(key))
            ] = value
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
     * Here and in putBoolean the key comes before the value, the reverse of the long, float and
     * int writers.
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

    override suspend fun putBoolean(key: String, value: Boolean, update: Boolean) {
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

    /**
     * Blocks the calling thread until the flow emits once, so a call from the main thread stalls
     * it for the disk read. An exception from first() propagates out of runBlocking, so the method
     * never returns the initial "".
     */
    fun readStringBlocking(key: String): String {
        var value = ""
        runBlocking {
            value = readStringFlow(key, "").first()
        }
        return value
    }


    /**
     * The String comes first in this call, so it resolves to a putLong overload other than the
     * (value, key, update) override above.
     */
    fun saveHardSaveTime(time: Long) {
        putLong("hard_save_time", time)
    }
}
