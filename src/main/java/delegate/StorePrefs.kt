/*
 * Property delegates that read and write one typed DataStore preference of a KotStoreModel. Each
 * subclass fixes the value type and builds prefKey from the same string the write uses, so reads
 * and writes reach one entry.
 */
package delegate

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cylalor.kotpref.KotStoreModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * A preference of a KotStoreModel store under [key]: reads the stored value (or [default]) and writes the new one
 * (with the time of the write when [updateTime]), both blocking until DataStore has answered.
 */
abstract class StorePref<T : Any>(
    private val key: String,
    private val default: T,
    private val updateTime: Boolean,
    private val prefKey: Preferences.Key<T>,
) : ReadWriteProperty<KotStoreModel, T> {

    /**
     * first() takes the current preferences snapshot and stops collecting; an absent key yields
     * default. runBlocking holds the calling thread, including the main thread, until DataStore
     * answers.
     */
    override fun getValue(thisRef: KotStoreModel, property: KProperty<*>): T =
        runBlocking { thisRef.dataStore.data.first()[prefKey] ?: default }

    override fun setValue(thisRef: KotStoreModel, property: KProperty<*>, value: T) {
        // Writes go through saveValue by string name, not through prefKey.
        runBlocking { thisRef.saveValue(key, value, updateTime) }
    }
}

/**
 * Each subclass builds prefKey from key with the typed factory matching T.
 */
class BooleanStorePref(key: String, default: Boolean, updateTime: Boolean) :
    StorePref<Boolean>(key, default, updateTime, booleanPreferencesKey(key))

class FloatStorePref(key: String, default: Float, updateTime: Boolean) :
    StorePref<Float>(key, default, updateTime, floatPreferencesKey(key))

class IntStorePref(key: String, default: Int, updateTime: Boolean) :
    StorePref<Int>(key, default, updateTime, intPreferencesKey(key))

class LongStorePref(key: String, default: Long, updateTime: Boolean) :
    StorePref<Long>(key, default, updateTime, longPreferencesKey(key))

class StringStorePref(key: String, default: String, updateTime: Boolean) :
    StorePref<String>(key, default, updateTime, stringPreferencesKey(key))
