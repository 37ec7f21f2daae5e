package prefs

/** The remote-config values (the other versions' name of config.PrefsStore). */
typealias Prefs = config.PrefsStore
