package app.ads

/** The native ad loader that tries ad sources in order (the other versions' name of AdLoader2). */
typealias AdLoader = AdLoader2
