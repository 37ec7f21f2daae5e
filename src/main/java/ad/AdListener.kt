package ad

/** The ad load listener under the name the QR screen uses: the app's ad callback. */
typealias AdListener = callbacks.AdCallback
