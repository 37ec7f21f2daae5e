/*
 * Handles errors from a Preferences flow: an IOException is printed and replaced by an empty
 * Preferences, so collectors fall back to their defaults.
 */
package com.cylalor.kotpref

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun readLongFlowError(flowCollector: FlowCollector<Preferences>, it: Throwable) {
            if (it is IOException) {
                it.printStackTrace()
                //给一个默认的设置
                val preferences = emptyPreferences()
                flowCollector.emit(preferences)
            } else {
                // Every other throwable propagates unchanged to the flow's collector.
                throw it
            }
        }
