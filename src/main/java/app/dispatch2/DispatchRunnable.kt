/*
 * Packs many unrelated deferred tasks into one Runnable: kind selects the branch, and the untyped
 * target and arg are cast to the types that branch needs. Whoever creates an instance must pair
 * each kind with matching target and arg types. A mismatch throws ClassCastException only when run
 * executes, not when the task is posted. The branches cover font loading, fragment effects,
 * delayed startup work, callable completion, ad SDK helpers and removing a view from the window
 * manager.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.WindowInsets
import fragmentfx.SpecialEffectsController
import androidx.profileinstaller.ProfileInstallerInitializer
import app.ads.image.AdImageLoader
import app.pudding.ChocoController
import app.support.ActivityUtils
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Kb
import com.inmobi.media.L7
import com.inmobi.media.O7
import com.inmobi.media.S9
import com.inmobi.media.W7
import com.inmobi.media.i5_2
import com.inmobi.media.j7_2
import com.inmobi.media.k0_2
import com.inmobi.media.k3_2
import com.inmobi.media.k5_2
import com.inmobi.media.o0_2
import com.inmobi.media.qb_2
import com.inmobi.media.t5_2
import com.inmobi.media.w0_2
import com.inmobi.media.x8_2
import com.vungle.ads.h_2
import com.vungle.ads.internal.VungleInternal
import core.DeferredValue
import fonts.TypefaceCallback
import futures.CallFuture
import startup.ContextRunnable
import java.util.Random
import java.util.concurrent.Callable

/**
 * The fields are public for Java callers. Casting a null target to a non-null type throws, so only
 * the fallback branch accepts a null target.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kind 2 has no branch of its own, so it falls through to the else branch, as does any
        // value below 0 or above 17.
        when (kind) {
            0 -> (target as TypefaceCallback).onTypefaceLoaded(arg as Typeface)
            1 -> SpecialEffectsController.a(target as SpecialEffectsController, arg as SpecialEffectsController.a_2)
            3 -> {
                val context = arg as Context
                // From API 28 on, the handler is asynchronous, so its messages are not held back
                // by synchronization barriers; older versions get a plain handler on the main
                // looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(1000) returns 0 to 999, so the ContextRunnable runs 5000 to 5999 ms
                // later; a draw of 437 gives a delay of 5437 ms.
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextRunnable(context, 0), (delay + 5000).toLong())
            }
            4 -> {
                target as androidx.compose.animation.core.g
                arg as ActivityUtils
                // Always throws: no receiver is available for the layout update here.
                throw NullPointerException()
            }
            5 -> {
                val callable = target as Callable<*>
                val callback = arg as CallFuture.Callback
                // The callable runs synchronously on the current thread. An Exception goes to the
                // callback instead of propagating, while an Error still escapes run.
                try {
                    callback.set(callable.call())
                } catch (e: Exception) {
                    callback.setException(e)
                }
            }
            // Kinds 6 through 15 pass target and arg straight to static helpers in the InMobi
            // packages, with no checks beyond the casts.
            6 -> Kb.a(target as Kb, arg as Map<Any?, Any?>)
            7 -> Kb.a(target as Kb, arg as InMobiAdRequestStatus)
            8 -> S9.a(target as S9, arg as String)
            9 -> i5_2.a(target as i5_2, arg as k0_2)
            10 -> k3_2.b(target as WindowInsets, arg as Context)
            11 -> k5_2.B(target as k5_2, arg as AdMetaInfo)
            12 -> o0_2.a(target as j7_2, arg as w0_2)
            13 -> t5_2.a(target as t5_2, arg as W7)
            14 -> w0_2.a(target as w0_2, arg as qb_2)
            15 -> x8_2.a(target as L7, arg as O7)
            // Kind 16 passes the deferred value and its target to VungleInternal.
            16 -> VungleInternal.a(target as h_2, arg as DeferredValue)
            17 -> {
                val ctrl = target as ChocoController
                val host = arg as Activity
                // The removal runs only while the view is attached, because WindowManager throws
                // IllegalArgumentException when asked to remove a view it does not hold.
                if (ctrl.isAttachedToWindow) {
                    (host as androidx.appcompat.app.e_2).windowManager.removeViewImmediate(ctrl)
                }
            }
            else -> {
                // Fallback branch: the callback may be null, in which case the bitmap is dropped,
                // but arg must still be a non-null Bitmap or the cast throws.
                val callback = target as AdImageLoader.IconCallback?
                val bitmap = arg as Bitmap
                callback?.onLoaded(bitmap)
            }
        }
    }

}
