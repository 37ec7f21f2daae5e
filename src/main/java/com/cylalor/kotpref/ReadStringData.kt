package com.cylalor.kotpref

import a1.readFirst
import app.support.stringKey
import kotlin.jvm.internal.Ref

class ReadStringData(
    private val store: KotStoreModel,
    private val defaultValueRef: Ref.ObjectRef<String>,
    private val key: String,
    private val defaultValue: String,
) {
    suspend operator fun invoke() =
        // Only the first emitted snapshot is needed, so the predicate always accepts it
        readFirst(store.getDataStore().data) {
            val origValue = get(stringKey(key))
            // An absent key writes defaultValue into the ref, so this read never puts null there.
            defaultValueRef.element = origValue ?: defaultValue
            true
        }
}
