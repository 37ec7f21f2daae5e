/*
 * Runs one frame of image bytes through three decoders in a fixed order and returns one result per
 * distinct decoded text. Each decoder is built on first use and kept in its field for later
 * frames, and a throw from any decoder is swallowed so the rest still run.
 */
package app.barcode

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import androidx.compose.runtime.v2_2
import app.barcode.decoder.ScanDecoder
import app.barcode.model.BarcodeResult
import app.prefs.AdPrefs
import com.google.zxing.zbar.ZBarHelper

class BarcodeScanner(
    val settings: AdPrefs
) {

    var primaryDecoder: ScanDecoder? = null
    var fallbackDecoder: v2_2? = null
    var zbarDecoder: ZBarHelper? = null

    fun decodeBarcodes(
        context: Context,
        data: ByteArray,
        width: Int,
        height: Int
    ): ArrayList<BarcodeResult> {
        // Keyed by decoded text, so the same barcode read by more than one decoder collapses to a
        // single entry.
        val results = ArrayMap<String, BarcodeResult>()
        val putIfBetter: (result: BarcodeResult) -> Unit = {
            mergeResult(results, it)
        }
        // Catching Throwable, not just Exception, keeps even an Error raised inside a decoder from
        // skipping the later decoders or reaching the caller.
        try {
            if (primaryDecoder == null) {
                primaryDecoder = ScanDecoder(context)
            }
            primaryDecoder?.decode(width, height, data)?.forEach(putIfBetter)
        } catch (ignored: Throwable) {
        }

        try {
            if (zbarDecoder == null) {
                zbarDecoder = ZBarHelper(context)
            }
            zbarDecoder?.decode(data, width, height)?.forEach(putIfBetter)
        } catch (ignored: Throwable) {
        }

        try {
            if (fallbackDecoder == null) {
                fallbackDecoder = v2_2(2)
            }
            // b yields at most one result rather than a collection, so it goes through let instead
            // of forEach.
            fallbackDecoder?.b(width, height, data)?.let(putIfBetter)
        } catch (ignored: Throwable) {
        }
        return ArrayList(results.values)
    }

    companion object {
        // Stores the result under its text unless an equal result is already there
        @JvmStatic
        fun mergeResult(results: ArrayMap<String, BarcodeResult>, result: BarcodeResult) {
            val existing = results[result.text]
            // A result with the same text but another format replaces the stored one, so the later
            // decoder wins; same text and format keeps the first. Example: primaryDecoder reads
            // 123 in one format, ZBar then reads 123 in another, and ZBar's result is kept.
            if (existing == null
                || !TextUtils.equals(existing.text, result.text)
                || existing.format != result.format
            ) {
                results.put(result.text, result)
            }
        }
    }
}
