package app.settings

import com.cylalor.kotpref.y
import props.PrefProperty

/**
 * A preference kept in SharedPreferences under [getKey]: read from and written to the given preferences.
 * [keepInMemory] says whether the last value may be kept instead of read again.
 */
abstract class BillingLogger<T>(@JvmField val keepInMemory: Boolean) {
    abstract fun getValue(property: PrefProperty, thisRef: y?): T

    abstract fun setValue(property: PrefProperty, value: T, thisRef: y)

    abstract fun getKey(): String?
}
