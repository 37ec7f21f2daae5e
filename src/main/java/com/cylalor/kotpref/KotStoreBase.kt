/*
 * Gives subclasses typed preference delegates and typed read and write primitives, all backed by
 * one Preferences DataStore per instance whose file is named by prefName. The store is built
 * lazily on the first getDataStore call, on an IO scope, using the context from contextProvider.
 * readValue and writeValue choose the typed key from the runtime type of the default or the value,
 * accept Long, String, Int, Boolean and Float, and reject anything else. Reads come either as a
 * blocking single snapshot through readValue or as a continuous Flow through readLongFlow, while
 * writes suspend; the companion adds blocking write helpers for callers outside coroutines.
 */
package com.cylalor.kotpref

import androidx.annotation.CheckResult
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
import delegates.BooleanPreference
import delegates.IntPreference
import delegates.LongPreference
import delegates.StringPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import provider.AdLogger
import prefs.AppPreferences
import java.io.IOException

/**
 * 将数据的读写转给 DataStore
 */
abstract class KotStoreBase() {
    /** The compiled calls' form: the argument is a default-arguments mask and is not used. */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this()

    /**
     * Subclasses override this to name the DataStore file; it is read only when the store is first
     * built, so the override is already in effect by then.
     */
    open val prefName = ""
    val contextProvider: ContextProvider = AdLogger
    /**
     * Scope handed to the DataStore for its file work; the SupervisorJob keeps one failed child
     * from cancelling the others, and nothing in this class cancels the scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Deferred so prefName and the context are read on first use, not during construction;
     * context() must be non-null at that moment or the !! throws. DataStore allows one active
     * instance per file in a process, so two instances with the same prefName must not both be
     * used.
     */
    val dataStoreLazy = lazy {
        PreferenceDataStoreFactory.create(scope = scope) {
            contextProvider.context()!!.preferencesDataStoreFile(prefName)
        }
    }

    @CheckResult
    fun intPref(
        key: String,
        default: Int = 0,
        withTimestamp: Boolean = false
    ): IntPreference =
        IntPreference(key, default, withTimestamp)

    /**
     * Takes no default parameter and always passes 0L as the delegate's first argument.
     */
    @CheckResult
    fun longPref(key: String, withTimestamp: Boolean = false): LongPreference {
        return LongPreference(0L, withTimestamp, key)
    }


    @CheckResult
    fun stringPref(key: String, default: String = "", withTimestamp: Boolean = false) =
        StringPreference(key, default, withTimestamp)

    /**
     * withTimestamp is false unless a caller passes it.
     */
    @CheckResult
    fun booleanPref(key: String, default: Boolean = false, withTimestamp: Boolean = false): BooleanPreference =
        BooleanPreference(key, default, withTimestamp)

    /**
     * Chooses the typed key from the runtime type of defaultValue and blocks the calling thread
     * with runBlocking until the first stored snapshot is read. Example: defaultValue 5 with key
     * "count" absent reads intPreferencesKey("count"), finds nothing and returns 5. A null default
     * or an unsupported type such as Double falls to the else branch and throws
     * IllegalArgumentException.
     */
    @PublishedApi
    internal fun readValue(defaultValue: Any?, key: String): Any {
        return when (defaultValue) {
            is Long -> {
                // Placeholder that is always overwritten, because runBlocking returns only after
                // its block finishes; the other branches follow the same pattern.
                var data = 0L
                runBlocking {
                    data = getDataStore().data.first()[longPreferencesKey(key)] ?: defaultValue
                }
                data
            }
            is String -> {
                var data = ""
                runBlocking {
                    data = getDataStore().data.first()[stringPreferencesKey(key)] ?: defaultValue
                }
                data
            }
            is Int -> {
                var data = 0
                runBlocking {
                    data = getDataStore().data.first()[intPreferencesKey(key)] ?: defaultValue
                }
                data
            }
            is Boolean -> {
                var data = false
                runBlocking {
                    data = getDataStore().data.first()[booleanPreferencesKey(key)] ?: defaultValue
                }
                data
            }
            is Float -> {
                var data = 0f
                runBlocking {
                    data = getDataStore().data.first()[floatPreferencesKey(key)] ?: defaultValue
                }
                data
            }
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }


    /**
     * 存储方法
     * @param key 存储数据的键名
     * @param value 需要存储的值
     * @param withTimestamp 是否存储的时候添加一个时间戳
     */
    @PublishedApi
    internal suspend fun <U : Any?> writeValue(
        key: String,
        value: U,
        withTimestamp: Boolean
    ) {
        // Dispatches on the runtime type of value; each branch runs its own edit transaction, Long
        // goes through putLong, and a null or any other type throws IllegalArgumentException.
        when (value) {
            is Long -> {
                putLong(value, key, withTimestamp)
            }

            is String -> {
                getDataStore().edit { it[stringPreferencesKey(key)] = value }
            }

            is Int -> {
                getDataStore().edit { it[intPreferencesKey(key)] = value }
            }

            is Boolean -> {
                getDataStore().edit { it[booleanPreferencesKey(key)] = value }
            }

            is Float -> {
                getDataStore().edit { it[floatPreferencesKey(key)] = value }
            }

            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }


    /**
     * 本方法用来读取Flow 数据时调用
     * @param key 读取数据的键名
     * @param defaultValue 默认的数据值，如果在存储中获取不到数据，则返回这个数据
     * @return 返回一个读取的Flow 数据
     */
    fun readLongFlow(defaultValue: Long, key: String): Flow<Long> =
        getDataStore().data.catch { exception ->
            if (exception is IOException) {
                // A read IOException becomes an empty snapshot, so the map below yields
                // defaultValue instead of the flow failing; any other exception still propagates.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { it[longPreferencesKey(key)] ?: defaultValue }

    /**
     * 将key所对应的value进行存储
     * @param value 数据保存的值
     * @param key 数据存储的键值
     * @param withTimestamp 是否携带时间戳
     */
    @PublishedApi
    internal suspend fun putLong(value: Long, key: String, withTimestamp: Boolean) {
        // A single edit transaction that suspends until the change is persisted.
        getDataStore().edit { it[longPreferencesKey(key)] = value }
    }

    @PublishedApi
    internal fun getDataStore(): DataStore<Preferences> {
        // The first call builds the DataStore; Kotlin's default lazy is synchronized, so
        // concurrent first calls still share one instance.
        return dataStoreLazy.value
    }

    companion object {

        internal fun putStringBlocking(
            kotStore: KotStoreBase,
            key: String,
            value: String
        ) {
            // Blocks the caller until the edit completes, for code outside a coroutine; it writes
            // through the given instance's store.
            runBlocking { kotStore.getDataStore().edit { it[stringPreferencesKey(key)] = value } }
        }


        /**
         * Writes to the dataStore of the given AppPreferences rather than to a KotStoreBase,
         * blocking until the edit finishes.
         */
        internal fun putIntBlocking(habit: AppPreferences, key: String, defIndex: Int) {
            runBlocking {
                habit.dataStore.edit {
                    it[intPreferencesKey(key)] = defIndex
                }
            }
        }
    }
}
