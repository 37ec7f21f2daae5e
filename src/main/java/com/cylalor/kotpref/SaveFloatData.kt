/*
 * Writes one float into an editor passed in by the caller and can also record the write time, but
 * leaves the commit to the caller.
 */
package com.cylalor.kotpref

import app.support.floatKey
import app.support.longKey
import j3.MutablePreferences

class SaveFloatData(
    private val editor: MutablePreferences,
    private val key: String,
    private val value: Float,
    private val withTimestamp: Boolean,
) {
    operator fun invoke() {
        // The time is stored under a separate long key, not under the float key.
        editor[floatKey(key)] = value
        // Also record when the key was last written
        if (withTimestamp) editor[longKey("__udt$key")] =
            System.currentTimeMillis()
    }

}
