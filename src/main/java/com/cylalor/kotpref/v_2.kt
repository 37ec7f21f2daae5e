package com.cylalor.kotpref

import delegates.BooleanPreference
import delegates.StringPreference

/**
 * The store base under its obfuscated name: a KotStoreBase whose file name comes from c(). The
 * constructor argument is the default-arguments mask of the compiled call and is not used.
 */
abstract class v_2(@Suppress("UNUSED_PARAMETER") mask: Int) : KotStoreBase() {
    abstract fun c(): String

    override val prefName: String
        get() = c()

    /** booleanPref(key, default) */
    fun f(key: String, default: Boolean): BooleanPreference = booleanPref(key, default)

    /** The stored value under [key] of the type of [defaultValue], or [defaultValue]. */
    fun d(defaultValue: Any?, key: String): Any = readValue(defaultValue, key)

    companion object {
        /** stringPref(key, default, withTimestamp) */
        @JvmStatic
        fun l(key: String, default: String, withTimestamp: Boolean): StringPreference =
            StringPreference(key, default, withTimestamp)

        /** Stores [value] under [key] in [store], blocking until it is written. */
        @JvmStatic
        fun k(store: KotStoreBase, key: String, value: String) = KotStoreBase.putStringBlocking(store, key, value)
    }
}
