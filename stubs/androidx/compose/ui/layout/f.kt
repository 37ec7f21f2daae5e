// Stand-in for Compose UI's ContentScale under its compiled name; a_2 holds the constants the callers name.
package androidx.compose.ui.layout

interface f {
    object a_2 {
        @JvmField
        val b: f = object : f {}

        @JvmField
        val d: f = object : f {}
    }
}
