package callback

import scanner.ScanResult

/** What the QR scan screen hears from the scanner. */
interface ScanCallback {
    fun onScanStarted()

    /** Codes read from one camera frame. */
    fun showFoodItems(foodItems: ArrayList<ScanResult>?)

    fun onScanStopped()

    fun onScanError()
}
