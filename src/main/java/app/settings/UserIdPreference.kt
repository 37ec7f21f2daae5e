/*
 * A property delegate that keeps one String under the fixed key "event_user_id". getValue reads it
 * from thisRef and falls back to defaultValue. setValue writes it through thisRef's editor, using
 * commit or apply as commitImmediately chooses.
 */
package app.settings

import com.cylalor.kotpref.y
import props.PrefProperty

class UserIdPreference(
    @JvmField val defaultValue: String,
    @JvmField val commitImmediately: Boolean,
    keepInMemory: Boolean
) : BillingLogger<String>(keepInMemory) {
    @JvmField
    val prefKey: String = "event_user_id"

    override fun getValue(property: PrefProperty, thisRef: y?): String {
        val key = prefKey ?: return defaultValue
        // A null thisRef or a null lookup result both give defaultValue, so a read never returns
        // null.
        return thisRef?.getString(key, defaultValue) ?: defaultValue
    }

    override fun getKey(): String {
        return prefKey
    }

    override fun setValue(property: PrefProperty, value: String, thisRef: y) {
        val editor = thisRef.edit().putString(prefKey, value)
        if (commitImmediately) {
            editor.commit()
        } else {
            editor.apply()
        }
    }
}
