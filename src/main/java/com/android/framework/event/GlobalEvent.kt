/*
 * Process-wide event bus: sendGlobalShareEvent emits on a shared flow from a main-thread scope,
 * and receivers keep only events of the requested type.
 */
package com.android.framework.event

import androidx.compose.ui.graphics.i_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Has no replay or buffer, so emit waits for current collectors, and an event sent while nothing
 * is collecting is lost.
 */
val eventFlow = MutableSharedFlow<GlobalEvent>()

private val scope by lazy { CoroutineScope(Dispatchers.Main.immediate + i_2.d()) }

val liveEvent = MutableLiveData<GlobalEvent>()

fun sendGlobalShareEvent(event: GlobalEvent) {
    scope.launch {
        eventFlow.emit(event)
    }
}

/**
 * 接收事件
 */
inline fun <reified T> CoroutineScope.receiveGlobalShareEvent(
    crossinline block: suspend CoroutineScope.(T) -> Unit
) {
    launch {
        eventFlow.collect {
            // Events of other types are skipped; collection runs until the receiving scope is
            // cancelled.
            if (it is T) block(it)
        }
    }
}

inline fun <reified T> LifecycleOwner.receiveGlobalLiveEvent(
    crossinline block: (T) -> Unit
) {
    liveEvent.observe(this) {
        if (it is T) block(it)
    }
}
