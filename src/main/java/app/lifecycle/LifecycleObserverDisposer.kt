package app.lifecycle

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.android.framework.compose.lifecycle.CustomLifecycleObserver

/**
 * Takes the observer off the owner's lifecycle when the effect is disposed.
 */
class LifecycleObserverDisposer(
    val owner: LifecycleOwner,
    val observer: CustomLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
