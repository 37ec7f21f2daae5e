// Stand-in for Compose foundation's ScrollableState under its compiled name: b is scroll(priority, block) as a
// suspending call in continuation-passing form.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority
import coroutine.ResumeCallback
import functions.MutationBlock

interface e1_2 {
    fun b(priority: MutatePriority, block: MutationBlock, continuation: ResumeCallback): Any?
}
