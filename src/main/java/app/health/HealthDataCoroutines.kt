package app.health

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/*
 * The health store's reads and writes as blocks that a caller runs to completion (AppUtils runs them
 * synchronously). Each takes a last, unused argument in the place of the continuation its callers pass (null).
 */

/** Reads the Int under [key] (or [defaultValue]) into [result]. */
class ReadIntDataCoroutine(
    private val result: Ref.IntRef, private val key: String, private val defaultValue: Int, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.element = readIntData(key, defaultValue)
    }
}

/** Reads the Long under [key] (or [defaultValue]) into [result]. */
class ReadLongDataCoroutine(
    private val result: Ref.LongRef, private val key: String, private val defaultValue: Long, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.element = readLongData(key, defaultValue)
    }
}

/** Reads the String under [key] (or [defaultValue]) into [result]. */
class ReadStringDataCoroutine(
    private val result: Ref.ObjectRef<String>, private val key: String, private val defaultValue: String,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.element = readStringData(key, defaultValue)
    }
}

/** Stores [value] under [key], with the time of the update when [withTime]. */
class WriteFloatDataCoroutine(
    private val value: Float, private val key: String, completion: Any?, private val withTime: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HealthStoreHelper.dataStore.edit { saveFloatData(it, value, key, withTime) }
    }
}

/** Stores [value] under [key], with the time of the update when [withTime]. */
class WriteLongDataCoroutine(
    private val value: Long, private val key: String, completion: Any?, private val withTime: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HealthStoreHelper.dataStore.edit { saveLongData(it, value, key, withTime) }
    }
}

/** Stores [value] under [key], with the time of the update (as the other writes do) when [withTime]. */
class WriteStringDataCoroutine(
    private val key: String, private val value: String, private val withTime: Boolean, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HealthStoreHelper.dataStore.edit {
            it[stringPreferencesKey(key)] = value
            if (withTime) it[longPreferencesKey(key + "__udt")] = System.currentTimeMillis()
        }
    }
}
