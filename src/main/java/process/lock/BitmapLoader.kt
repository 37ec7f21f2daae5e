package process.lock

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/** The charts' icons as bitmaps, drawn from their drawable resources; null when there is none. */
object BitmapLoader {
    @JvmStatic
    fun loadBitmap(resId: Int, context: Context): Bitmap? = ContextCompat.getDrawable(context, resId)?.toBitmap()

    @JvmStatic
    fun load(resId: Int, context: Context): Bitmap? = loadBitmap(resId, context)
}
