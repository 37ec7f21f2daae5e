package appcontext

import android.app.Application
import android.content.Context
import stepcounter.StepNotifier

/** Holds the application and the app-wide switches set by App.onCreate. */
object AppContextHolder {
    lateinit var app: Application
    var debugMode = false
    var loggingEnabled = false
    var stepCallbacks: StepNotifier? = null

    @JvmStatic
    fun getContext(): Context = app
}
