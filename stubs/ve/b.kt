// Stand-in for Firebase components' Provider under its compiled name.
package ve

interface b {
    fun get(): Any?
}
