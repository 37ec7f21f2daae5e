package delegates

import com.cylalor.kotpref.KotStoreBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking

/**
 * A String preference of a KotStoreBase store under [key]: reads the stored value (or [default]) and writes the new
 * one, both blocking until DataStore has answered.
 */
class StringPreference(
    private val key: String,
    private val default: String,
    private val withTimestamp: Boolean,
) : ReadWriteProperty<KotStoreBase, String> {

    override fun getValue(thisRef: KotStoreBase, property: KProperty<*>): String =
        thisRef.readValue(default, key) as String

    override fun setValue(thisRef: KotStoreBase, property: KProperty<*>, value: String) {
        runBlocking { thisRef.writeValue(key, value, withTimestamp) }
    }
}
