// Stand-in for a kotlinx.coroutines continuation as the app's build names it: a Continuation that may be resumed
// through its dispatcher.
package continuations

import kotlin.coroutines.Continuation

interface ContinuationHandle : Continuation<Any?>
