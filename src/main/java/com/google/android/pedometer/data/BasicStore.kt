/*
 * Wraps a Preferences DataStore with typed reads and writes keyed by plain strings. Each type has
 * a Flow reader that maps the store's data to one key's value or a supplied default, and a
 * blocking getter that takes that flow's first value. Blocking put methods forward to abstract
 * suspend overloads with the batch flag false, so implementers decide how values are written.
 */
package com.google.android.pedometer.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

interface BasicStore {
    val dataStore: DataStore<Preferences>

    /**
     * An IOException while reading is replaced by an empty Preferences, so the flow emits the
     * default instead of failing; any other exception is rethrown to the collector.
     */
    fun readBooleanFlow(key: String, default: Boolean): Flow<Boolean> =
        dataStore.data
            .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .map { it[booleanPreferencesKey(key)] ?: default }

    fun readFloatFlow(key: String, default: Float): Flow<Float> =
        dataStore.data
            .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .map { it[floatPreferencesKey(key)] ?: default }

    /**
     * Unlike the boolean, float and string readers, the int and long readers take the default
     * before the key, so positional callers must match this order.
     */
    fun readIntFlow(default: Int, key: String): Flow<Int> =
        dataStore.data
            .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .map { it[intPreferencesKey(key)] ?: default }

    fun readLongFlow(default: Long, key: String): Flow<Long> =
        dataStore.data
            .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .map { it[longPreferencesKey(key)] ?: default }

    fun readStringFlow(key: String, default: String): Flow<String> =
        dataStore.data
            .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .map { it[stringPreferencesKey(key)] ?: default }

    /**
     * Blocks the calling thread until DataStore has applied the transform to the mutable
     * preferences and persisted the result.
     */
    fun edit(transform: PreferencesTransform) {
        runBlocking { dataStore.edit { transform.transform(it) } }
    }

    /**
     * first() yields the current stored value, or the default when the key is absent or the read
     * hit an IOException.
     */
    fun getBoolean(key: String, default: Boolean): Boolean = runBlocking { readBooleanFlow(key, default).first() }

    fun getFloat(key: String, default: Float): Float = runBlocking { readFloatFlow(key, default).first() }

    fun getInt(key: String, default: Int): Int = runBlocking { readIntFlow(default, key).first() }

    fun getLong(key: String, default: Long): Long = runBlocking { readLongFlow(default, key).first() }

    fun getString(key: String, default: String = ""): String = runBlocking { readStringFlow(key, default).first() }

    /**
     * Each blocking put waits on the matching suspend overload, passing false for
     * isBatchOperation.
     */
    fun putBoolean(key: String, value: Boolean) = runBlocking { putBoolean(key, value, false) }

    fun putFloat(key: String, value: Float) = runBlocking { putFloat(value, key, false) }

    fun putInt(key: String, value: Int) = runBlocking { putInt(value, key, false) }

    fun putLong(key: String, value: Long) = runBlocking { putLong(value, key, false) }

    fun putString(key: String, value: String) = runBlocking { putString(key, value, false) }

    /**
     * Implementations supply the actual writes; nothing in this interface reads isBatchOperation.
     */
    suspend fun putBoolean(key: String, value: Boolean, isBatchOperation: Boolean)

    suspend fun putFloat(value: Float, key: String, isBatchOperation: Boolean)

    suspend fun putInt(value: Int, key: String, isBatchOperation: Boolean)

    suspend fun putLong(value: Long, key: String, isBatchOperation: Boolean)

    suspend fun putString(key: String, value: String, isBatchOperation: Boolean)

}
