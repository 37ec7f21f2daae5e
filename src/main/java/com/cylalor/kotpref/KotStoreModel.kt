/*
 * Stores typed key-value settings in an Android Preferences DataStore, one file per model, which
 * subclasses name by overriding prefix. The factory methods hand out delegates for each supported
 * type, and the read, save and blocking helpers do the actual DataStore access. Reads expose the
 * data as flows, turning an IOException into empty preferences so the given default comes back.
 * Writes can also store the current epoch milliseconds as a Long under the key plus "__udt", in
 * the same edit as the value.
 */
package com.cylalor.kotpref

import androidx.appcompat.widget.n_2
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.cylalor.kotpref.spinfo.SpInfo
import config.StoreConfig
import defaults.DefaultContextProvider
import delegate.BooleanStorePref
import delegate.FloatStorePref
import delegate.IntStorePref
import delegate.LongStorePref
import delegate.StringStorePref
import ek.c_2
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lk.n0_2
import store.ContextProvider

/**
 * Base class that reads and writes data to DataStore.
 */
abstract class KotStoreModel(
    val contextProvider: ContextProvider = DefaultContextProvider,
    val scope: CoroutineScope = CoroutineScope(n0_2.c + n_2.b())
)  {

    /**
     * Names the DataStore file; it is read only when dataStore is first built, so a subclass
     * override is in place by then.
     */
    open val prefix: String = ""

    /** The DataStore file name (the other versions' name of [prefix]). */
    val prefName: String
        get() = prefix

    /**
     * The JVM name is needed because the dataStore property's own getter already compiles to
     * getDataStore(), and the two signatures would clash.
     */
    @JvmName("dataStoreOf")
    fun getDataStore(): DataStore<Preferences> = dataStore

    /**
     * Built once on first access and tied to scope, so every read and write of one model goes
     * through a single DataStore instance for the file named by prefix.
     */
    val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create(scope = scope) {
            contextProvider.getApplicationContext().preferencesDataStoreFile(prefix)
        }
    }

    /**
     * Read each time a pref factory is called without an explicit updateTime, so an override
     * changes the default for every delegate the model creates.
     */
    open val isUpdateTimeDefault: Boolean
        get() = false

    /**
     * Only wraps the key, default and updateTime in a delegate; no DataStore access happens here.
     */
    fun booleanPref(
        key: String,
        default: Boolean = false,
        updateTime: Boolean = isUpdateTimeDefault
    ): c_2<KotStoreModel, Boolean> = BooleanStorePref(key, default, updateTime)

    // The default for updateTime comes from the model's isUpdateTimeDefault here
    fun floatPref(
        key: String,
        default: Float = 0f,
        updateTime: Boolean = isUpdateTimeDefault
    ): c_2<KotStoreModel, Float> = FloatStorePref(key, default, updateTime)

    fun intPref(
        key: String,
        default: Int = 0,
        updateTime: Boolean = isUpdateTimeDefault
    ): c_2<KotStoreModel, Int> = IntStorePref(key, default, updateTime)

    fun longPref(
        key: String,
        default: Long = 0,
        updateTime: Boolean = isUpdateTimeDefault
    ): c_2<KotStoreModel, Long> = LongStorePref(key, default, updateTime)

    fun stringPref(
        key: String,
        default: String = "",
        updateTime: Boolean = isUpdateTimeDefault
    ): c_2<KotStoreModel, String> = StringStorePref(key, default, updateTime)

    /**
     * Handles only Long and String defaults: any non-Long default is cast to String, so another
     * type fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <U> readSavedValue(key: String, default: U): U {
        return if (default is Long) {
            var value = 0L
            // runBlocking blocks the calling thread until the flow emits its first value; e.g.
            // readSavedValue("count", 5L) with no stored entry returns 5L.
            runBlocking {
                value = readLongFlow(key = key, default = default).first()
            }
            value as U
        } else {
            val defaultString = default as String
            var value = ""
            runBlocking {
                value = readStringFlow(key = key, default = defaultString).first()
            }
            value as U
        }
    }

    fun readLongFlow(key: String, default: Long): Flow<Long> {
        // Only an IOException is swallowed, replaced by empty preferences so map yields the
        // default; any other error is rethrown to the collector.
        return dataStore.data.catch {
            if (it is IOException) {
                it.printStackTrace()
                emit(emptyPreferences())
            } else {
                throw it
            }
        }.map { it[longPreferencesKey(key)] ?: default }
    }

    fun readStringFlow(key: String, default: String): Flow<String> {
        return dataStore.data.catch {
            if (it is IOException) {
                it.printStackTrace()
                emit(emptyPreferences())
            } else {
                throw it
            }
        }.map { it[stringPreferencesKey(key)] ?: default }
    }

    /**
     * Dispatches on the runtime type of value; e.g. saveValue("age", 3) writes Int "age" = 3 and,
     * with updateTime true, Long "age__udt" = the current epoch milliseconds.
     */
    suspend fun <U> saveValue(key: String, value: U, updateTime: Boolean = true) {
        when (value) {
            is Long -> saveLongData(key = key, value = value, updateTime = updateTime)
            is String -> saveStringData(key = key, value = value, updateTime = updateTime)
            is Int -> dataStore.edit { prefs ->
                prefs[intPreferencesKey(key)] = value
                if (updateTime) {
                    prefs[longPreferencesKey(key + "__udt")] = System.currentTimeMillis()
                }
            }
            is Boolean -> dataStore.edit { prefs ->
                prefs[booleanPreferencesKey(key)] = value
                if (updateTime) {
                    prefs[longPreferencesKey(key + "__udt")] = System.currentTimeMillis()
                }
            }
            is Float -> dataStore.edit { prefs ->
                prefs[floatPreferencesKey(key)] = value
                if (updateTime) {
                    prefs[longPreferencesKey(key + "__udt")] = System.currentTimeMillis()
                }
            }
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    suspend fun saveLongData(key: String, value: Long, updateTime: Boolean) {
        // Value and timestamp go in one edit call, so both are written together.
        dataStore.edit { prefs ->
            prefs[longPreferencesKey(key)] = value
            // The "__udt" entry records when the value was last written
            if (updateTime) {
                prefs[longPreferencesKey(key + "__udt")] = System.currentTimeMillis()
            }
        }
    }

    /** saveLongData in the other versions' argument order. */
    suspend fun saveLongData(longValue: Long, prefKey: String, withTime: Boolean) = saveLongData(prefKey, longValue, withTime)

    suspend fun saveStringData(key: String, value: String, updateTime: Boolean) {
        dataStore.edit { prefs ->
            prefs[stringPreferencesKey(key)] = value
            if (updateTime) {
                prefs[longPreferencesKey(key + "__udt")] = System.currentTimeMillis()
            }
        }
    }

    /**
     * Blocks the caller until the edit finishes, for callers outside a coroutine.
     */
    fun saveStringBlocking(key: String, value: String, updateTime: Boolean = true) {
        runBlocking {
            saveStringData(key = key, value = value, updateTime = updateTime)
        }
    }

    fun setSpInfo(key: String, info: SpInfo<Any>) {
        // Launched in scope, so this returns before anything is written. The value is saved with
        // updateTime false so the clock is not stored, then info.updateTime is written directly as
        // the "__udt" entry in a second edit.
        scope.launch {
            saveValue(key, info.value, false)
            saveLongData(key + "__udt", info.updateTime, false)
        }
    }
}
