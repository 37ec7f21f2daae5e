package api

/** The food lookup of the QR scanner. */
object QrApi {
    const val TAG = "QrApi"
}
