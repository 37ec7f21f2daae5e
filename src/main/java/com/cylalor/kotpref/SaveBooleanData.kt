/*
 * Writes one boolean into an editor passed in by the caller and never commits it, so applying the
 * edit is up to the caller.
 */
package com.cylalor.kotpref

import app.support.booleanKey
import app.support.longKey
import j3.MutablePreferences

class SaveBooleanData(
    private val editor: MutablePreferences,
    private val key: String,
    private val value: Boolean,
    private val withTimestamp: Boolean,
) {
    /**
     * For key "a", the time goes under "__udta".
     */
    operator fun invoke() {
        editor[booleanKey(key)] = value
        // Also record when the key was last written
        if (withTimestamp) editor[longKey("__udt$key")] =
            System.currentTimeMillis()
    }

}
