// Stand-in for Firebase's AnalyticsConnector under its compiled name: registers a listener for an origin and hands
// back its handle, or null when that origin already has one.
package wd

interface a_2 {
    fun c(origin: String, listener: Any): Any?
}
