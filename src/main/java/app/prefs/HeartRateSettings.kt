package app.prefs

/** The heart rate module's settings; see settings.HeartRateSettings. */
typealias HeartRateSettings = settings.HeartRateSettings
