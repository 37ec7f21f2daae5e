package delegates

import com.cylalor.kotpref.KotStoreBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking

/**
 * A Boolean preference of a KotStoreBase store under [key]: reads the stored value (or [default]) and writes the new
 * one, both blocking until DataStore has answered.
 */
class BooleanPreference(
    private val key: String,
    private val default: Boolean,
    private val withTimestamp: Boolean,
) : ReadWriteProperty<KotStoreBase, Boolean> {

    override fun getValue(thisRef: KotStoreBase, property: KProperty<*>): Boolean =
        thisRef.readValue(default, key) as Boolean

    override fun setValue(thisRef: KotStoreBase, property: KProperty<*>, value: Boolean) {
        runBlocking { thisRef.writeValue(key, value, withTimestamp) }
    }
}
