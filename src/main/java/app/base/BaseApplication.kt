package app.base

import android.app.Application
import android.os.Build
import util.process.ProcessInfo

/**
 * Base of App: onCreate runs [configureDebugMode] and then [initAppComponents]; [isMainProcess] tells the
 * app's main process from its others (the step counter's ":pedometer").
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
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
