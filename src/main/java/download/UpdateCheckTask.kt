package download

import android.content.Context
import app.telemetry.AppHelper
import ltd.inston.core.service.DownloadService
import settings.PrefsStore

/**
 * Fetches the files of the stored entries off the main thread, notes when this was done, then tells the
 * service (message 0) that it may stop.
 */
class UpdateCheckTask(private val service: DownloadService, private val context: Context) : Runnable {
    override fun run() {
        try {
            DownloadService.downloadListFiles(service, context)
            DownloadService.downloadPairedFiles(service, context)
            DownloadService.downloadGroupedFiles(service, context)
            PrefsStore.getPrefs(context).edit()
                .putLong(AppHelper.decodeString("", ""), System.currentTimeMillis()).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        service.handler.sendEmptyMessage(0)
    }
}
