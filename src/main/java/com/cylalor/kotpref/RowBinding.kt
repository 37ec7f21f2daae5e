package com.cylalor.kotpref

import android.content.Context
import android.content.SharedPreferences

/** What a SharedPreferences-backed store is opened with: its file name, a context and the factory of the file. */
abstract class RowBinding {
    abstract fun prefName(): String

    open val contextProvider: ContextProvider = provider.AdLogger

    open val prefsFactory: PreferencesFactory = PreferencesFactory { context, name ->
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun interface PreferencesFactory {
        fun create(context: Context, name: String): SharedPreferences?
    }
}
