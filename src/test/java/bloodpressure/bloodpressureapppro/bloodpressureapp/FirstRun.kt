package bloodpressure.bloodpressureapppro.bloodpressureapp

/** The stores are app-wide objects that outlive a test: job tests leave the first-run state for the next one. */
fun resetFirstRun() {
    app.settings3.GlobalPrefs.firstOpenAppTime = 0L
    prefs.AppPreferences.guideDone = false
    prefs.AppPreferences.isAdConsent = false
    app.settings3.GlobalPrefs.hasSetAgeAndWeight = false
}
