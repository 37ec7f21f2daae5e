// Stand-in for Firebase Crashlytics' BreadcrumbSource (disabled until analytics is available) under its compiled
// name: keeps the breadcrumb handlers it is given.
package de

class d_2 {
    @JvmField
    val a: ArrayList<ee.a_2> = ArrayList()

    fun c(handler: ee.a_2) {
        a.add(handler)
    }
}
