/*
 * Suspends while it hands the value, key and timestamp flag, in that order, to the store's
 * saveLongData.
 */
package com.cylalor.kotpref

class SaveSyncLongData(
    private val store: KotStoreModel,
    private val key: String,
    private val value: Long,
    private val withTimestamp: Boolean,
) {
    suspend operator fun invoke() {
        store.saveLongData(value, key, withTimestamp)
    }

}
