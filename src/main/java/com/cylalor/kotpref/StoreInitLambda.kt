/*
 * Builds a Preferences DataStore for a store: it requires a non-empty prefName, migrates the
 * SharedPreferences of that name, and places the file through StoreFactoryLambda.
 */
package com.cylalor.kotpref

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

internal class StoreInitLambda (val store : KotStoreModel) : () -> DataStore<Preferences> {
        override fun invoke() : DataStore<Preferences> {
            // An empty prefName fails here with IllegalStateException, before any context or file
            // is used.
            check(store.prefName.isNotEmpty()) {
                "kotprefName为空，请显示指定sp名称！"
            }

            val context = store.contextProvider.get()!!
            // The migration source and the DataStore file both use prefName, so the
            // SharedPreferences data of that name is copied into the new store on its first
            // access.
            return PreferenceDataStoreFactory.create(
                migrations = listOf(SharedPreferencesMigration(context, store.prefName)),
                produceFile = StoreFactoryLambda(store)
            )

        }



    }
