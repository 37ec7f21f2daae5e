// Stand-in for Compose UI's Alignment under its compiled name: a_3 is its Companion
// (a TopStart, c TopEnd, g CenterStart... as the compiled layouts pick them; i Start, j CenterHorizontally).
package androidx.compose.ui

interface a_2 {
    class Value(val name: String) : a_2

    object a_3 {
        @JvmField val a: a_2 = Value("TopStart")
        @JvmField val c: a_2 = Value("TopEnd")
        @JvmField val g: a_2 = Value("BottomStart")
        @JvmField val i: a_2 = Value("Start")
        @JvmField val j: a_2 = Value("CenterHorizontally")
    }
}
