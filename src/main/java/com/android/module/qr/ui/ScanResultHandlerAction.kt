/*
 * Takes the first scan result's content as the search text when that content is non-null and
 * non-empty, and logs the results. After one second it stops the presenter's camera source. The
 * delay and the stop also run when the list is null or empty.
 */
package com.android.module.qr.ui

import kotlinx.coroutines.delay
import logging.Logger2
import scanner.ScanResult
import app.telemetry.AppHelper
import java.util.ArrayList

class ScanResultHandlerAction(
    private val scannedResults: ArrayList<ScanResult>?,
    private val activity: QrScanActivity
) {

    suspend fun invoke() {
        scannedResults?.let { results ->
            if (results.isNotEmpty()) {
                var finalValue = ""
                val firstValue = results[0].content
                if (firstValue != null) {
                    finalValue = firstValue
                }
                Logger2.log(AppHelper.decodeString("", "") + results)
                if (finalValue.isNotEmpty()) {
                    activity.viewModel.setSearchText(finalValue)
                }
            }
        }
        // delay suspends the coroutine for 1000 ms without blocking its thread.
        delay(1000L)
        activity.run {
            presenter?.cameraSource?.stop()
        }
    }
}
