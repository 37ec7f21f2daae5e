/*
 * Writes one long into an editor passed in by the caller without committing it, and can also
 * record the write time under "__udt" plus the key.
 */
package com.cylalor.kotpref

import app.support.longKey
import j3.MutablePreferences

class SaveLongData(
    private val editor: MutablePreferences,
    private val key: String,
    private val value: Long,
    private val withTimestamp: Boolean,
) {
    operator fun invoke() {
        editor[longKey(key)] = value
        // Also record when the key was last written
        if (withTimestamp) editor[longKey("__udt$key")] =
            System.currentTimeMillis()
    }

}
