/*
 * Each call decodes one frame: the first width×height bytes of data are taken as luminance and
 * turned quarterTurns % 4 times, so 0, 4 or a negative count decode the frame as given. A found
 * code is returned as a BarcodeResult and a miss as null.
 */
package androidx.compose.runtime

import app.barcode.model.BarcodeResult
import app.barcode2.BarcodeFormats
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * The scanner's fallback decoder (BarcodeScanner's last try): zxing with TRY_HARDER on the luminance plane turned
 * clockwise by [quarterTurns] quarter turns, for codes held across the camera's landscape frame.
 */
class v2_2(private val quarterTurns: Int) {
    private val reader = MultiFormatReader().apply {
        setHints(BarcodeFormats.createDecodeHints().apply { put(DecodeHintType.TRY_HARDER, true) })
    }

    fun b(width: Int, height: Int, data: ByteArray): BarcodeResult? {
        var plane = data
        var w = width
        var h = height
        // Pixel (x, y) of a w×h plane lands in row x, column h-1-y of the h×w result; in a 4×2
        // plane, (0,0) goes to index 1 and (3,1) to index 6.
        repeat(quarterTurns % 4) {
            val turned = ByteArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    turned[x * h + (h - 1 - y)] = plane[y * w + x]
                }
            }
            plane = turned
            // Width and height swap so that the next turn and the luminance source read the turned
            // shape.
            val t = w
            w = h
            h = t
        }
        val source = PlanarYUVLuminanceSource(plane, w, h, 0, 0, w, h, false)
        return try {
            BarcodeFormats.toBarcodeResult(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))))
        } catch (e: NotFoundException) {
            null
        } finally {
            // The reader is reset on a hit and on a miss alike, so the next frame starts from no
            // earlier state.
            reader.reset()
        }
    }
}
