/*
 * Runs one image request for an ad, picking a mode by which constructor built it. Kind 0 hands the
 * URL and `circular` flag to a channel opened on a TaskDispatcher's queue. Kind 1 downloads the
 * image over HTTP, follows temporary redirects and decodes the bitmap. It then scales the bitmap
 * to the icon size or crops tall images, and sends the result or a failure to an
 * AdImageLoader.IconCallback on the main thread. `target` and `callback` are stored as Any and
 * cast back in `run` according to `kind`, so each constructor must keep its pairing.
 */
package app.bridge

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import app.ads.image.AdImageLoader
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting.DispatchCallback
import app.dispatch2.DispatchRunnable
import logging.AdLogger
import app.telemetry.AppHelper
import telemetry.BitmapUtils
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

class ImageTask : Runnable {

    /**
     * Set to 1 by the Context constructor and 0 by the TaskDispatcher constructor; `run` treats
     * every value other than 0 as a download.
     */
    @JvmField
    val kind: Int
    @JvmField
    val url: String
    @JvmField
    val circular: Boolean
    /**
     * Holds either a Context or a TaskDispatcher; a value that does not match `kind` makes the
     * cast in `run` throw, and in kind 0 that throw is outside any try.
     */
    @JvmField
    val target: Any
    @JvmField
    val callback: Any

    /**
     * Download mode; the context is only used to read the icon dimension when `circular` is true.
     */
    constructor(context: Context, callback: AdImageLoader.IconCallback, url: String, circular: Boolean) {
        this.kind = 1
        this.url = url
        this.circular = circular
        this.target = context
        this.callback = callback
    }

    /**
     * Channel mode, built by TaskDispatcher.enqueueOnMainThread when it is called off the main
     * thread and then posted to the main looper.
     */
    constructor(dispatcher: TaskDispatcher, url: String, circular: Boolean, callback: () -> Unit) {
        this.kind = 0
        this.url = url
        this.circular = circular
        this.target = dispatcher
        this.callback = callback
    }

    override fun run() {
        // kind 0 sends the request over the message channel, any other kind downloads the image
        when (this.kind) {
            0 -> {
                val d = this.target as TaskDispatcher
                val cb = this.callback as () -> Unit
                AppHelper.decodeString("", "")
                AppHelper.decodeString("", "")
                AppHelper.decodeString("", "")
                val ch = AppHelper.decodeString("", "")
                // The URL and flag travel together as one message, and the lambda is wrapped in a
                // DispatchCallback with code 8.
                bk.b(d.queue, ch, TaskDispatcher.QueueProvider.getQueue(), null).a(
                    androidx.compose.ui.graphics.i_2.w(this.url, circular),
                    DispatchCallback(cb, 8)
                )
            }
            else -> {
                var `is`: InputStream? = null
                val context = this.target as Context
                val callback = this.callback as AdImageLoader.IconCallback
                try {
                    val url = java.net.URL(this.url)
                    val urlConnection = url.openConnection() as java.net.HttpURLConnection
                    // Timeouts are in milliseconds: 10 s to connect and 30 s to read.
                    urlConnection.setConnectTimeout(10000)
                    urlConnection.setReadTimeout(30000)
                    urlConnection.setRequestMethod("GET")

                    // The request happens here; only 302 and 200 are handled, so any other code,
                    // 301 included, reports failure.
                    when (urlConnection.getResponseCode()) {
                        HttpURLConnection.HTTP_MOVED_TEMP -> {
                            val redirectUrl = urlConnection.getHeaderField("Location")
                            // A missing Location, or one equal to the current URL, is treated as
                            // failure so a page redirecting to itself does not spawn tasks
                            // forever.
                            if (TextUtils.isEmpty(redirectUrl) || redirectUrl == this.url) {
                                AdImageLoader.notifyOnMainThread(callback)
                            } else {
                                // Inside `run { }` the receiver is the new ImageTask, so it runs
                                // on a fresh thread while this one goes on to disconnect.
                                ImageTask(context, callback, redirectUrl, circular).run {
                                    Thread(this).start()
                                }
                            }
                        }
                        HttpURLConnection.HTTP_OK -> {
                            `is` = urlConnection.getInputStream()
                            var bitmap = BitmapFactory.decodeStream(`is`)
                            // A null decode or a zero-sized bitmap both count as a failed
                            // download.
                            if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                                AdImageLoader.notifyOnMainThread(callback)
                            } else if (circular) {
                                // The same factor is used for both axes, so the aspect ratio is
                                // kept; a 96 px dimension and a 192 px-wide bitmap give 0.5 for
                                // width and height.
                                val bitmapSizeCritical = context.getResources().getDimension(R.dimen.simple_ad_native_icon_size).toFloat() / bitmap.getWidth()
                                val clipBitmap = BitmapUtils.scale(bitmap, bitmapSizeCritical, bitmapSizeCritical)
                                if (clipBitmap == null || clipBitmap.isRecycled()) {
                                    AdImageLoader.notifyOnMainThread(callback)
                                } else {
                                    AdImageLoader.runOnMainThread(DispatchRunnable(19, callback, clipBitmap))
                                }
                            } else {
                                // The ratio is height over width: 400×300 gives 0.75 and is kept,
                                // while 400×400 gives 1.0 and is cropped.
                                val scale = bitmap.getHeight().toFloat() / bitmap.getWidth()
                                if (scale > 0.8f) {
                                    AdLogger.getInstance().log("Bitmap height / weight > 0.8f, do crop")
                                    bitmap = BitmapUtils.crop(bitmap)
                                }
                                // The crop result is checked again because BitmapUtils.crop may
                                // hand back null or a recycled bitmap.
                                if (bitmap == null || bitmap.isRecycled()) {
                                    AdImageLoader.notifyOnMainThread(callback)
                                } else {
                                    AdImageLoader.runOnMainThread(DispatchRunnable(18, callback, bitmap))
                                }
                            }
                        }
                        else -> {
                            AdImageLoader.notifyOnMainThread(callback)
                        }
                    }
                    // Reached only when nothing above threw; the catch path skips this call.
                    urlConnection.disconnect()
                } catch (e: Throwable) {
                    // Any throwable, such as a malformed URL or a failed read, ends in one failure
                    // notice to the callback.
                    e.printStackTrace()
                    AdImageLoader.notifyOnMainThread(callback)
                } finally {
                    // The stream is opened only on a 200 response, so it may still be null here;
                    // close errors are printed, not rethrown.
                    if (`is` != null) {
                        try {
                            `is`!!.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
