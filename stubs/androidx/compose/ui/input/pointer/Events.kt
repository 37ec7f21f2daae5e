// Stand-in for Compose UI's pointer event types named by the scroll config: d_2 the Density scope (c0 is Int dp to px),
// l_2 a pointer event whose changes (a) carry the scroll delta i as a packed Offset.
package androidx.compose.ui.input.pointer

interface d_2 {
    // (value.dp).toPx()
    fun c0(value: Int): Float
}

class PointerInputChange(@JvmField val id: Long, @JvmField val i: Long)

class l_2(@JvmField val a: List<PointerInputChange>)
