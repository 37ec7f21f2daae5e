package com.lib.flutter.encrypt

/**
 * An error a host call hands back to the Dart side: [code] and [details] go with the message.
 */
class FlutterError(
    val code: String,
    override val message: String? = null,
    val details: Any? = null
) : Throwable()
