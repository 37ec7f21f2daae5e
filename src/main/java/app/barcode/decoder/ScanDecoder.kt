/*
 * Each frame yields zero or one result: the first width×height bytes are read as luminance and
 * decoded once by a reader that lives as long as the decoder.
 */
package app.barcode.decoder

import android.content.Context
import app.barcode.model.BarcodeResult
import app.barcode2.BarcodeFormats
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/** The scanner's main decoder: zxing over the luminance plane of a camera preview frame (NV21). */
class ScanDecoder(context: Context) {
    private val reader = MultiFormatReader().apply { setHints(BarcodeFormats.createDecodeHints()) }

    fun decode(width: Int, height: Int, data: ByteArray): List<BarcodeResult> {
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        return try {
            // listOfNotNull also turns a null conversion into an empty list, so callers never see
            // a null entry.
            listOfNotNull(BarcodeFormats.toBarcodeResult(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))))
        } catch (e: NotFoundException) {
            emptyList()
        } finally {
            // Resetting after every frame, found or not, keeps one frame's state out of the next
            // decode.
            reader.reset()
        }
    }
}
