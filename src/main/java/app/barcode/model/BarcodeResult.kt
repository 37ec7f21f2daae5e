package app.barcode.model

import com.drojian.qrcode.baselib.CodeFormat

/** One decoded barcode: when it was read, its format and its text. */
class BarcodeResult(val time: Long, val format: CodeFormat, val text: String, val size: Int)
