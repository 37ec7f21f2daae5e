package prefs

import com.cylalor.kotpref.KotStoreBase
import kotlinx.coroutines.runBlocking
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Long preference of a KotStoreBase store: reads the stored value (or the default) and writes
 * the new one, both blocking until DataStore has answered.
 */
class LongPref(
    private val default: Long,
    private val withTimestamp: Boolean,
    private val key: String,
) : ReadWriteProperty<KotStoreBase, Long> {

    override fun getValue(thisRef: KotStoreBase, property: KProperty<*>): Long =
        thisRef.readValue(default, key) as Long

    override fun setValue(thisRef: KotStoreBase, property: KProperty<*>, value: Long) {
        runBlocking { thisRef.writeValue(key, value, withTimestamp) }
    }
}
