/*
 * Process and storage helpers. One reads a name for the current process from a file whose path
 * includes the pid, one makes sure an app data file exists, and one sets up ServiceApp if it is
 * not yet available.
 */
package util.process

import android.content.Context
import sd.ServiceApp
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

object ProcessInfo {

    fun getProcessName(): String {
        var result = ""
        try {
            val file =
                File("".dec("") + android.os.Process.myPid() + "".dec(""))
            val reader =
                BufferedReader(FileReader(file))
            // Keeps only the first line, trimmed of spaces and control characters. Any failure,
            // including a missing file or an empty one, gives an empty name.
            result = reader.readLine().trim { it <= ' ' }
            reader.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
            result = ""
        }
        return result
    }

    @Throws(IOException::class)
    fun getDataFile(context: Context): File {
        val dir = context.filesDir.absolutePath + "".dec("")
        val appDir = File(dir)
        // Creates the directory and then the file on the first call; createNewFile can throw
        // IOException.
        if (!appDir.exists()) {
            appDir.mkdirs()
            if (!appDir.isDirectory) appDir.mkdirs()
        }
        val fileName = appDir.absolutePath + "".dec("")
        val fileScore = File(fileName)
        if (!fileScore.exists()) {
            fileScore.createNewFile()
        }
        return fileScore
    }

    fun initStorage(context: Context) {
        try {
            // An IllegalStateException here is taken to mean ServiceApp is not set up yet.
            // Failures in either setup step are ignored.
            ServiceApp.getDefault()
        } catch (e: IllegalStateException) {
            // not set up yet: set it up now
            try {
                Thread(StorageInitRunnable(context)).start()
            } catch (th: Throwable) {
            }
            try {
                ServiceApp.initialize(context)
            } catch (th: Throwable) {
            }
        }
    }

}
