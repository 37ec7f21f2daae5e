package prefs

/** The blood sugar settings: they are kept in GlobalPrefs. */
typealias BSPrefs = app.settings3.GlobalPrefs
