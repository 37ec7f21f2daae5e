// Stand-in for Compose UI font types under their compiled names: FontWeight (t_2) and FontFamily.Resolver (j_2.a_2).
package p1

class t_2(@JvmField val a: Int) {
    companion object {
        // FontWeight.Normal
        @JvmField
        val f = t_2(400)
    }
}

interface j_2 {
    interface a_2
}
