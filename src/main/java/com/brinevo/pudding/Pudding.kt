/*
 * Shows a banner view at the top of an activity's window and removes it after two seconds or when
 * its body is tapped. create() builds the ChocoController, gives it completed and cancelled
 * handlers tied to the window, picks a WindowManager, registers the Pudding as a lifecycle
 * observer and then runs the caller's configuration block. showPudding() must follow create(),
 * because it relies on choco and windowManager being set. The companion registry maps an
 * activity's toString() to its Pudding; a posted main-thread task adds the entry and onDestroy
 * removes it.
 */
package com.brinevo.pudding

import android.app.Activity
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.pudding.ChocoController
import app.pudding.PuddingShowStatusBarAction
import app.pudding.PuddingToggleLightStatusBarAction
import java.lang.ref.WeakReference

class Pudding : LifecycleObserver {
    /**
     * Set only by create(); reading it on a Pudding built any other way throws
     * UninitializedPropertyAccessException.
     */
    lateinit var choco: ChocoController
    /**
     * While this is null, the safe calls below skip adding and removing the view without any
     * error.
     */
    var windowManager: WindowManager? = null

    fun showPudding() {
        try {
            // Full width, wrapped height, offset 0,0, and a transparent pixel format so areas
            // outside the banner show the activity beneath.
            windowManager?.addView(
                choco, WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    0,
                    0,
                    PixelFormat.TRANSPARENT
                ).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.TOP
                    // Not focusable, so key input stays with the activity; the layout flags let
                    // the banner be placed across the whole screen, including the decor insets.
                    flags =
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    // A sub-panel is attached to the application window rather than to the system,
                    // so no overlay permission is involved.
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
                })
        } catch (e: Exception) {
            // A failed add is only printed, and the timed removal below is still scheduled.
            e.printStackTrace()
        }

        // Removes the view after 2000 ms; if a tap already removed it, removeView throws and the
        // catch prints the error.
        choco.postDelayed({
            try {
                windowManager?.removeView(choco)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 2000L)

        // Tapping dismisses the banner early, and the later timed removal then lands in its catch.
        choco.body.setOnClickListener {
            try {
                windowManager?.removeView(choco)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs when the observed activity is destroyed: it hides the controller, stops observing, and
     * drops the registry entry stored under the same toString() key.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        choco.hide(true)
        owner.lifecycle.removeObserver(this)
        if (registry.containsKey(owner.toString())) {
            registry.remove(owner.toString())
        }
    }

    companion object {
        val registry = mutableMapOf<String, Any>()

        fun create(
            activity: Activity,
            window: Window?,
            block: ChocoController.() -> Unit
        ): Pudding {
            val pudding = Pudding()
            // Throws ClassCastException for an activity that is not an AppCompatActivity;
            // PuddingToast catches this.
            val appCompatActivity = activity as AppCompatActivity
            // A null window falls back to the activity's own window.
            val win = window ?: appCompatActivity.window
            WeakReference(appCompatActivity)
            pudding.choco = ChocoController(appCompatActivity)
            val systemUiVisibility = win.decorView.systemUiVisibility
            // true when the light status bar flag is set on the decor view
            val lightStatusBar =
                (systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == systemUiVisibility - View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            pudding.choco.stateCompleted = PuddingShowStatusBarAction(pudding, win)
            // Unlike the completed handler, the cancelled handler also gets the light status bar
            // state captured above, before the banner has changed anything.
            pudding.choco.stateCancelled = PuddingToggleLightStatusBarAction(lightStatusBar, pudding, win)
            // Prefers the window's manager and falls back to the activity's.
            pudding.windowManager = win.windowManager ?: appCompatActivity.windowManager
            appCompatActivity.lifecycle.addObserver(pudding)
            // The block runs after the defaults are set, so it can replace the handlers.
            pudding.choco.block()
            // Posted, so when create() runs on the main thread the entry appears only after it
            // returns, and an immediate lookup misses it.
            Handler(Looper.getMainLooper()).post { registry[activity.toString()] = pudding }
            return pudding
        }

        // Short form used by callers: Pudding.a(Pudding.a_2.a(activity, window) { ... }) shows the new banner.
        fun a(pudding: Pudding) = pudding.showPudding()
    }

    // Short form of the companion's create() used by callers.
    object a_2 {
        /**
         * A plain (ChocoController) -> Unit has the same type as a receiver lambda, so it can be
         * passed straight to create().
         */
        fun a(activity: Activity, window: Window?, block: (ChocoController) -> Unit): Pudding =
            create(activity, window, block)
    }
}
