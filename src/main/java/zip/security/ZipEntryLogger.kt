package zip.security

import app.telemetry.AppHelper
import dalvik.system.ZipPathValidator
import logging.Logger2

class ZipEntryLogger : ZipPathValidator.Callback {

    /**
     * Called by ZipPathValidator when a zip entry is accessed.
     */
    override fun onZipEntryAccess(path: String) {
        if (path.startsWith(AppHelper.decodeString("", ""))) {
            Logger2.b(AppHelper.decodeString("", "") + path)
        }
    }
}
