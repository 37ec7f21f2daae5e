/*
 * Wraps an Android SharedPreferences and forwards every read, lookup and listener call to it
 * unchanged, differing only in edit(), which returns an EditorWrapper around a fresh real editor.
 * The editor wrapper keeps a lazily created map of staged ReadOnlyStringSet values per key. It
 * writes those into the real editor when apply or commit is called, then delegates the save. Put,
 * remove and clear calls pass straight through to the real editor.
 */
package com.cylalor.kotpref

import android.annotation.TargetApi
import android.os.Build
import app.settings.ReadOnlyStringSet

class SharedPreferencesWrapper(val preferences: android.content.SharedPreferences) :
    android.content.SharedPreferences {
    override fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    /**
     * Each call wraps a new editor from the underlying preferences, so staged sets belong to that
     * one editor wrapper and are not shared between edits.
     */
    override fun edit(): android.content.SharedPreferences.Editor? {
        return EditorWrapper(preferences.edit())
    }

    override fun getAll(): Map<String, Any?> {
        return preferences.all
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return preferences.getFloat(key, defValue)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return preferences.getLong(key, defValue)
    }

    override fun getString(key: String, defValue: String?): String? {
        return preferences.getString(key, defValue)
    }

    override fun getStringSet(key: String, defValues: Set<String>?): MutableSet<String>? {
        return preferences.getStringSet(key, defValues)
    }

    override fun registerOnSharedPreferenceChangeListener(listener: android.content.SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: android.content.SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    inner class EditorWrapper(val editor: android.content.SharedPreferences.Editor) :
        android.content.SharedPreferences.Editor {
        /**
         * Allocated on first access, which the first flush always triggers; keys map to nullable
         * sets, and null entries are skipped when flushing.
         */
        private val pendingEdits by lazy {
            HashMap<String, ReadOnlyStringSet?>()
        }

        // 将暂存的字符串集合写入编辑器，随后清空暂存
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        fun flushPendingEdits() {
            for (key in pendingEdits.keys) {
                val value = pendingEdits[key] ?: continue
                // Copies the staged set into the real editor under the same key.
                editor.putStringSet(key, value)
                synchronized(value) {
                    val pendingSet = value.pendingSet
                    if (pendingSet != null) {
                        value.pendingSet = pendingSet
                    }
                    throw NullPointerException()
                }
            }

            pendingEdits.clear()
        }


        /**
         * Flushing first puts the staged sets into the editor before apply queues the write; in
         * the reverse order they would be left out of this save.
         */
        override fun apply() {
            flushPendingEdits()
            editor.apply()
        }

        /**
         * Same ordering as apply, but the save is synchronous and the editor's boolean result is
         * returned.
         */
        override fun commit(): Boolean {
            flushPendingEdits()
            return editor.commit()
        }

        /**
         * Returns the wrapped editor itself, so calls chained on the result, including apply or
         * commit, go straight to it rather than through this wrapper; the put and remove methods
         * below behave the same way.
         */
        override fun clear(): android.content.SharedPreferences.Editor? {
            return editor.clear()
        }

        override fun putBoolean(key: String, value: Boolean): android.content.SharedPreferences.Editor? {
            return editor.putBoolean(key, value)
        }

        override fun putFloat(key: String, value: Float): android.content.SharedPreferences.Editor? {
            return editor.putFloat(key, value)
        }

        override fun putInt(key: String, value: Int): android.content.SharedPreferences.Editor? {
            return editor.putInt(key, value)
        }

        override fun putLong(key: String, value: Long): android.content.SharedPreferences.Editor? {
            return editor.putLong(key, value)
        }

        override fun putString(key: String, value: String?): android.content.SharedPreferences.Editor? {
            return editor.putString(key, value)
        }

        override fun putStringSet(key: String, values: Set<String>?): android.content.SharedPreferences.Editor? {
            return editor.putStringSet(key, values)
        }

        override fun remove(key: String): android.content.SharedPreferences.Editor? {
            return editor.remove(key)
        }
    }
}
