// Stand-in for kotlinx.coroutines' MutableSharedFlow as the app's build names it (obfuscated `t1`): hands on to a
// real MutableSharedFlow.
package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow

class t1_2<T>(
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : MutableSharedFlow<T> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
