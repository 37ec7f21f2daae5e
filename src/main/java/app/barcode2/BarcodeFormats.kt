/*
 * Groups ZXing barcode formats into named sets, builds decoder hints from them, and turns a ZXing
 * decode result into the app's BarcodeResult. createDecodeHints unions every set into one EnumSet
 * stored under POSSIBLE_FORMATS, so a decoder given these hints tries just those formats.
 * toBarcodeResult maps the ZXing format enum onto CodeFormat entry by entry and stamps the result
 * with the current time.
 */
package app.barcode2

import com.drojian.qrcode.baselib.CodeFormat
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import app.barcode.model.BarcodeResult
import java.util.EnumMap
import java.util.EnumSet

/**
 * This class provides the constants to use when the outside world wants to know what formats we
 * support.
 */
object BarcodeFormats {
    val productFormats = EnumSet.of(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED)
    /**
     * See `CODE_39`, `CODE_93`, `CODE_128`,
     * `ITF`, and `CODABAR`
     */
    val oneDFormats = EnumSet.of(
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR)
    /**
     * See `QR_CODE`.
     */
    val qrFormats = EnumSet.of(BarcodeFormat.QR_CODE)
    /**
     * Holds the same members as productFormats at object initialization; it is a separate set, so
     * later edits to one are not seen in the other.
     */
    val productFormatsCopy = EnumSet.copyOf(productFormats)
    val dataMatrixFormats = EnumSet.of(BarcodeFormat.DATA_MATRIX)
    /**
     * See AZTEC
     */
    val aztecFormats = EnumSet.of(BarcodeFormat.AZTEC)
    /**
     * See PDF_417
     */
    val pdf417Formats = EnumSet.of(BarcodeFormat.PDF_417)

    /**
     * Builds decode hints that allow every format listed above.
     */
    fun createDecodeHints(): EnumMap<DecodeHintType, Any> {
        val result = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        // EnumSet keeps one entry per format, so sets that overlap, such as productFormats and
        // productFormatsCopy, add nothing twice.
        val set = EnumSet.noneOf(BarcodeFormat::class.java)
        set.addAll(productFormats)
        set.addAll(oneDFormats)
        set.addAll(qrFormats)
        set.addAll(productFormatsCopy)
        set.addAll(dataMatrixFormats)
        set.addAll(aztecFormats)
        set.addAll(pdf417Formats)
        // MAXICODE and UPC_EAN_EXTENSION are in none of the sets, so hints built here leave them
        // out even though toBarcodeResult can map them.
        result[DecodeHintType.POSSIBLE_FORMATS] = set
        return result
    }

    /**
     * Returns null for null input. The timestamp is taken when this method runs, not when the
     * image was decoded, and any format without a branch falls back to QR_CODE.
     */
    fun toBarcodeResult(result: Result?): BarcodeResult? {
        if (result == null) {
            return null
        }
        val nowMillis = System.currentTimeMillis()
        return BarcodeResult(nowMillis,
                when (result.barcodeFormat) {
                    BarcodeFormat.AZTEC -> CodeFormat.AZTEC
                    BarcodeFormat.CODABAR -> CodeFormat.CODABAR
                    BarcodeFormat.CODE_39 -> CodeFormat.CODE_39
                    BarcodeFormat.CODE_93 -> CodeFormat.CODE_93
                    BarcodeFormat.CODE_128 -> CodeFormat.CODE_128
                    BarcodeFormat.DATA_MATRIX -> CodeFormat.DATA_MATRIX
                    BarcodeFormat.EAN_8 -> CodeFormat.EAN_8
                    BarcodeFormat.EAN_13 -> CodeFormat.EAN_13
                    BarcodeFormat.ITF -> CodeFormat.ITF
                    BarcodeFormat.MAXICODE -> CodeFormat.MAXICODE
                    BarcodeFormat.PDF_417 -> CodeFormat.PDF_417
                    BarcodeFormat.QR_CODE -> CodeFormat.QR_CODE
                    BarcodeFormat.RSS_14 -> CodeFormat.RSS_14
                    BarcodeFormat.RSS_EXPANDED -> CodeFormat.RSS_EXPANDED
                    BarcodeFormat.UPC_A -> CodeFormat.UPC_A
                    BarcodeFormat.UPC_E -> CodeFormat.UPC_E
                    BarcodeFormat.UPC_EAN_EXTENSION -> CodeFormat.UPC_EAN_EXTENSION
                    else -> CodeFormat.QR_CODE // QR_CODE is the default
                }, result.text, 120)
    }
}
