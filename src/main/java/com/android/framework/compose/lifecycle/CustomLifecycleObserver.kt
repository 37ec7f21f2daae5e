package com.android.framework.compose.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer that a composable remembers for its screen; the scope set on it runs each time the screen resumes.
 */
class CustomLifecycleObserver : DefaultLifecycleObserver {
    private var scope: (() -> Unit)? = null

    fun setScope(scope: () -> Unit) {
        this.scope = scope
    }

    override fun onResume(owner: LifecycleOwner) {
        scope?.invoke()
    }
}
