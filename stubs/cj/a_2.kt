// Stand-in for the ads revenue helper's debug switch under its compiled name: logging is off.
package cj

object a_2 {
    @JvmField
    var a_5: Boolean = false
}
