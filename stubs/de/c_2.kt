// Stand-in for Firebase Crashlytics' BlockingAnalyticsEventLogger under its compiled name: the logger it hands on to
// and how long it waits.
package de

import java.util.concurrent.TimeUnit

class c_2(@JvmField val a: e_2, @JvmField val b: TimeUnit)
