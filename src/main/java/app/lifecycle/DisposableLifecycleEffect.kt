package app.lifecycle

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.android.framework.compose.lifecycle.CustomLifecycleObserver

/**
 * Adds the observer to the owner's lifecycle and returns the result used when the effect is disposed.
 */
class DisposableLifecycleEffect(
    val owner: LifecycleOwner,
    val observer: CustomLifecycleObserver
) : Function1<DisposableEffectScope, LifecycleObserverDisposer> {

    override operator fun invoke(disposableEffectScope: DisposableEffectScope): LifecycleObserverDisposer {
        val lifecycle = owner.lifecycle
        lifecycle.addObserver(observer)
        return LifecycleObserverDisposer(owner, observer)
    }

}
