package delegates

import com.cylalor.kotpref.KotStoreBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking

/**
 * A Int preference of a KotStoreBase store under [key]: reads the stored value (or [default]) and writes the new
 * one, both blocking until DataStore has answered.
 */
class IntPreference(
    private val key: String,
    private val default: Int,
    private val withTimestamp: Boolean,
) : ReadWriteProperty<KotStoreBase, Int> {

    override fun getValue(thisRef: KotStoreBase, property: KProperty<*>): Int =
        thisRef.readValue(default, key) as Int

    override fun setValue(thisRef: KotStoreBase, property: KProperty<*>, value: Int) {
        runBlocking { thisRef.writeValue(key, value, withTimestamp) }
    }
}
