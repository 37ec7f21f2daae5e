/*
 * Builds a SharedPreferencesWrapper on demand from config's name, context provider and factory; an
 * empty name throws, and a missing context or preferences yields null.
 */
package com.cylalor.kotpref

class SharedPreferencesLoader(val config: RowBinding) :
    () -> SharedPreferencesWrapper? {
    override fun invoke(): SharedPreferencesWrapper? {
        if (config.prefName().isEmpty()) {
            error("kotprefName为空，请显示指定sp名称！")
        }

        return config.contextProvider.context()?.let { context ->
            config.prefsFactory.create(context, config.prefName())?.let { prefs ->
                SharedPreferencesWrapper(prefs)
            }
        }
    }
}
