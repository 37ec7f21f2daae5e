/*
 * Suspends while it writes one string, and if asked the write time under "__udt" plus the key,
 * inside one edit call on the store's data store.
 */
package com.cylalor.kotpref

import app.support.longKey
import app.support.stringKey
import j3.edit

class SaveSyncStringData(
    private val store: KotStoreModel,
    private val key: String,
    private val value: String,
    private val withTimestamp: Boolean,
) {
    suspend operator fun invoke() {
        store.getDataStore().edit { editor ->
            editor[stringKey(key)] = value
            // Also record when the key was last written
            if (withTimestamp) editor[longKey("__udt$key")] =
                System.currentTimeMillis()
        }
    }

}
