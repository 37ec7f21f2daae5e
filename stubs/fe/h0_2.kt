// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId under its compiled name: the report's file (b)
// and session id (c).
package fe

import java.io.File

class h0_2(@JvmField val a: File, @JvmField val d: String) {
    fun b(): File = a

    fun c(): String = d
}
