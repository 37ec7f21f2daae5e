package p6

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/**
 * The review prompt's store: [e] counts how often the prompt point was reached today, [n] the day's int value
 * and [o] the time of the last visit; [f] names the store's values (the keys they are saved under).
 */
object e_2 {
    private fun prefs(): SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences("review_store", Context.MODE_PRIVATE)

    class Store {
        // count
        fun t(): Int = prefs().getInt("review_count", 0)

        fun x(value: Int) {
            prefs().edit().putInt("review_count", value).apply()
        }
    }

    class IntValue {
        fun f(store: Store, key: String): Any = prefs().getInt(key, 0)

        fun n(store: Store, key: String, value: Int) {
            prefs().edit().putInt(key, value).apply()
        }
    }

    class LongValue {
        fun f(store: Store, key: String): Any = prefs().getLong(key, 0L)

        fun n(store: Store, key: String, value: Long) {
            prefs().edit().putLong(key, value).apply()
        }
    }

    @JvmField
    val e = Store()

    @JvmField
    val n = IntValue()

    @JvmField
    val o = LongValue()

    // built in a function: a loop in the static initializer fails Robolectric's bytecode verification
    @JvmField
    val f: Array<String> = keyNames()

    private fun keyNames() = Array(9) { "review_value_$it" }
}
