/*
 * Suspends while it writes one int, and if asked the write time, inside a single edit call on the
 * store's data store instead of through an editor held by the caller.
 */
package com.cylalor.kotpref

import app.support.intKey
import app.support.longKey
import j3.edit

class SaveSyncIntData(
    private val store: KotStoreModel,
    private val key: String,
    private val value: Int,
    private val withTimestamp: Boolean,
) {
    suspend operator fun invoke() {
        store.getDataStore().edit { editor ->
            editor[intKey(key)] = value
            // Also record when the key was last written
            if (withTimestamp) editor[longKey("__udt$key")] =
                System.currentTimeMillis()
        }
    }

}
