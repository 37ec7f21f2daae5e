package bloodpressure.bloodpressureapppro.bloodpressureapp

/** The stores are app-wide objects that outlive a test: job tests leave the first-run state for the next one. */
fun resetFirstRun() {
    app.settings3.GlobalPrefs.firstOpenAppTime = 0L
    prefs.AppPreferences.guideDone = false
    prefs.AppPreferences.isAdConsent = false
    app.settings3.GlobalPrefs.hasSetAgeAndWeight = false
}

/**
 * Every insight reminder was already sent, so MainActivity's start skips the insight check (its alarm and job
 * services are named by hidden strings) however long the screen takes to build.
 */
fun allInsightsNotified() {
    app.settings3.GlobalPrefs.insightsIdsNotifySend = bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights
        .KnowledgeTopics.topics.joinToString(app.telemetry.AppHelper.decodeString("", "")) { it.id }
}
