// Stand-in for Firebase Crashlytics' SessionReportingCoordinator under its compiled name (no member is called).
package fe

class t0_2
