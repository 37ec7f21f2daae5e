// Stand-in for kotlinx.coroutines' internal Symbol under its compiled name: a named marker object.
package fe

class p0_2(@JvmField val a: String) {
    override fun toString(): String = "<$a>"
}
