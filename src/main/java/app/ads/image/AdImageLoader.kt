/*
 * Shows a native ad's icon in the ImageView of its ad view. It uses the drawable the SDK already
 * holds when there is one; otherwise it loads the image from the icon's URI on a new thread
 * through ImageTask, which reports back through IconCallback. Both callback actions hold a lock
 * given by the caller, so icon updates never overlap other work that holds the same lock.
 * runOnMainThread runs a task at once when already on the main looper and posts it otherwise;
 * notifyOnMainThread uses it to deliver onHidden.
 */
package app.ads.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.bridge.ImageTask
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import util.RunnableWrapper

object AdImageLoader {

    fun runOnMainThread(runnable: Runnable) {
        val isMain = try {
            Looper.myLooper() == Looper.getMainLooper()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isMain) {
            runnable.run()
        } else {
            Handler(Looper.getMainLooper()).post(RunnableWrapper(runnable, 1))
        }
    }

    /**
     * 加载并渲染广告的 Icon ImageView
     *
     * 优先使用 SDK 直接传递的 Drawable
     * 如果没有 Drawable 则通过 Uri 异步加载
     */
    fun loadIconInto(context: Context, nativeAd: NativeAd, nativeAdView: NativeAdView, lock: Any) {
        val iconView = nativeAdView.iconView
        val icon = nativeAd.icon
        // With no icon, or a view that is not an ImageView, the icon view is hidden (if present)
        // and nothing is loaded.
        if (icon == null || iconView !is ImageView) {
            val iconFallback = nativeAdView.iconView
            iconFallback?.visibility = View.GONE
            return
        }

        // A ready drawable is set directly, without starting a thread.
        if (icon.drawable != null) {
            iconView.setImageDrawable(icon.drawable)
            return
        }

        val uriStr = icon.uri?.toString()
        if (uriStr != null) {
            // 异步加载图片
            val callback = object : IconCallback {
                override fun onLoaded(bitmap: Bitmap) {
                    // Each update holds the caller's lock and swallows exceptions, so a failing
                    // view update does not reach ImageTask.
                    synchronized(lock) {
                        try {
                            iconView.setImageBitmap(bitmap)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                override fun onHidden() {
                    synchronized(lock) {
                        try {
                            iconView.visibility = View.GONE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Each call starts its own thread.
            Thread(ImageTask(context, callback, uriStr, true)).start()
        } else {
            // With neither a drawable nor a URI, the icon view is hidden.
            iconView.visibility = View.GONE
        }
    }

    fun notifyOnMainThread(callback: AdImageLoader.IconCallback?) {
        callback?.let { runOnMainThread(Runnable { it.onHidden() }) }
    }

    interface IconCallback {
        fun onLoaded(bitmap: Bitmap)
        fun onHidden()
    }
}
