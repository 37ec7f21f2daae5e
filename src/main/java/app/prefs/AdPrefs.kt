package app.prefs

/** The scanner settings that BarcodeScanner is built with: the same class as the QR scanner's prefs.AdPrefs. */
typealias AdPrefs = prefs.AdPrefs
