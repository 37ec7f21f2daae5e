// Stand-in for Compose UI's Modifier and Alignment used by the app's @Composable code (a plain element chain; nothing is laid out).
package androidx.compose.ui

// The compiled code's Modifier (h_2) and this one are the same chain
interface Modifier : h_2 {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier, h_2.b

    companion object : Modifier {
        override infix fun then(other: Modifier): Modifier = other
    }
}

// A modifier element carrying what it was built from
class ModifierElement(val name: String, vararg val values: Any?) : Modifier.Element

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = object : Alignment {}
        val TopCenter: Alignment = object : Alignment {}
        val TopEnd: Alignment = object : Alignment {}
        val CenterStart: Alignment = object : Alignment {}
        val Center: Alignment = object : Alignment {}
        val CenterEnd: Alignment = object : Alignment {}
        val BottomStart: Alignment = object : Alignment {}
        val BottomCenter: Alignment = object : Alignment {}
        val BottomEnd: Alignment = object : Alignment {}
        val Top: Vertical = object : Vertical {}
        val CenterVertically: Vertical = object : Vertical {}
        val Bottom: Vertical = object : Vertical {}
        val Start: Horizontal = object : Horizontal {}
        val CenterHorizontally: Horizontal = object : Horizontal {}
        val End: Horizontal = object : Horizontal {}
    }
}
