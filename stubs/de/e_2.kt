// Stand-in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger under its compiled name.
package de

class e_2(@JvmField val a: wd.a_2)
