package telemetry

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Bitmap helpers for ad images: scaling, and cropping a tall image to the 0.8 height-to-width ratio ad cards show.
 */
object BitmapUtils {
    @JvmStatic
    fun scale(bitmap: Bitmap, scaleX: Float, scaleY: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Keeps the middle of the image, as tall as 0.8 of its width. */
    @JvmStatic
    fun crop(bitmap: Bitmap): Bitmap? {
        val height = (bitmap.width * 0.8f).toInt()
        if (height <= 0 || height >= bitmap.height) return bitmap
        return Bitmap.createBitmap(bitmap, 0, (bitmap.height - height) / 2, bitmap.width, height)
    }
}
