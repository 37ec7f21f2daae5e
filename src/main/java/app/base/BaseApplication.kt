package app.base

import android.app.Application
import android.os.Build
import appcontext.AppContextHolder
import util.process.ProcessInfo

/**
 * Base of App: onCreate makes the app context available, then runs [configureDebugMode] and [initAppComponents]; [isMainProcess] tells the
 * app's main process from its others (the step counter's ":pedometer").
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // the hooks below already read preferences through the app context
        AppContextHolder.app = this
        configureDebugMode()
        initAppComponents()
    }

    open fun initAppComponents() {}

    abstract fun configureDebugMode()

    fun isMainProcess(): Boolean = Companion.getProcessName() == packageName

    companion object {
        /** This process's name, from the platform where it tells, else from /proc. */
        fun getProcessName(): String {
            if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName()?.let { if (it.isNotEmpty()) return it }
            }
            return ProcessInfo.getProcessName()
        }
    }
}
