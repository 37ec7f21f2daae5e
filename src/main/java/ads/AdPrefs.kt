package ads

import androidx.compose.foundation.gestures.a_2
import androidx.compose.ui.node.NodeCoordinator
import app.settings3.IapPrefs
import geometry.Bounds
import geometry.MutableBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import java.util.Calendar

/**
 * Helpers that the compiled code calls under one name: whether ads are on, a store block run to its end,
 * a suppressed close failure, and the bounds of a layout coordinator in its root.
 */
object AdPrefs {
    /** Ads are on: the user has not bought their removal. */
    val isAdEnabled: Boolean
        get() = !IapPrefs.hasPurchaseAd

    /** Today as a yyyyMMdd number. */
    @JvmStatic
    fun currentDay(): Int = a_2.w(Calendar.getInstance()).toInt()

    /** The start of the yyyyMMdd [day]. */
    @JvmStatic
    fun dayToMillis(day: Int): Long = a_2.v(day.toLong()).timeInMillis

    /** Runs [block] and waits for its end. */
    @JvmStatic
    fun <T> runSync(block: suspend (CoroutineScope) -> T): T = runBlocking { block(this) }

    @JvmStatic
    fun addSuppressed(target: Throwable, exception: Throwable) {
        if (target !== exception) target.addSuppressed(exception)
    }

    /** The outermost coordinator that [coordinator] is wrapped by. */
    @JvmStatic
    fun findRootCoordinates(coordinator: NodeCoordinator): NodeCoordinator {
        var current = coordinator
        while (true) {
            current = current.f_3 ?: return current
        }
    }

    /** The bounds of [coordinator] in its root, clipped by each coordinator on the way. */
    @JvmStatic
    fun boundsInRoot(coordinator: NodeCoordinator): Bounds {
        val root = findRootCoordinates(coordinator)
        val bounds = MutableBounds()
        bounds.left = 0f
        bounds.top = 0f
        bounds.right = coordinator.U().toFloat()
        bounds.bottom = coordinator.T().toFloat()
        var current = coordinator
        while (current !== root) {
            current.K0(bounds, true, false)
            if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) return Bounds.Zero
            current = current.f_3 ?: break
        }
        return Bounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
}
