// Stand-in for kotlinx.coroutines' ScopeCoroutine under its compiled name: b0 completes it with a state and
// hands the state back.
package dl

open class r_2 {
    @JvmField
    var state: Any? = null

    // makeCompletingOnce
    fun b0(proposedUpdate: Any?): Any? {
        state = proposedUpdate
        return proposedUpdate
    }
}
