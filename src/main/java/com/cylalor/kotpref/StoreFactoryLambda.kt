/*
 * Supplies the DataStore file for a store, named after its prefName and resolved against the
 * context from its provider.
 */
package com.cylalor.kotpref

import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

internal class StoreFactoryLambda(val store: KotStoreModel) : () -> File {
    override fun invoke(): File {
        // Throws NullPointerException if the provider no longer yields a context.
        val context = store.contextProvider.get()!!
        return context.preferencesDataStoreFile(store.prefName)
    }


}
