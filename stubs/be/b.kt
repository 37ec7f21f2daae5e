// Stand-in for Firebase Crashlytics' breadcrumb/analytics-event handler under its compiled name: where events go.
package be

class b {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null
}
