/*
 * Reads one Boolean preference once from the store's DataStore, writes the stored value, or the
 * default when the key is absent, into the given BooleanRef, and returns the snapshot it read.
 */
package com.cylalor.kotpref

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun KotStoreModel.readBooleanData(result: Ref.BooleanRef, key: String, defaultValue: Boolean): Preferences {//读取数据
        // A predicate that always returns true makes first() take the first snapshot emitted; the
        // assignment is done as a side effect.
        return dataStore.data.first {
            result.element = it[booleanPreferencesKey(key)] ?: defaultValue
            true
        }
    }
