// Stand-in: the Unit value under its compiled name.
package fk

object q_2 {
    @JvmField
    val a: Unit = Unit
}
