package prefs

/** The BMI input settings: they are kept in BodyInfoPrefs. */
typealias BmiInputPrefs = app.settings2.BodyInfoPrefs
