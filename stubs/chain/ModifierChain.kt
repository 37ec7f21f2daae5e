// Stand-in for a library's linked modifier chain, under the names these callers import: each link knows
// the one after it; resetTracking clears what a link has recorded.
package chain

open class ModifierChain {
    var next: ModifierChain? = null
        private set

    fun resetTracking() {
        next = null
    }

    // Appends the link and hands back this chain
    fun chain(link: ModifierChain): ModifierChain {
        next = link
        return this
    }
}

// A link that wraps another chain
class ChainedModifier(val base: ModifierChain) : ModifierChain()
