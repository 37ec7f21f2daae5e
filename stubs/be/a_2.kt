// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy under its compiled name: the events waiting for the
// analytics connector (c), then the breadcrumb source (b) and the event logger (a) once it is available.
package be

class a_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    val c: ArrayList<Any?> = ArrayList()
}
