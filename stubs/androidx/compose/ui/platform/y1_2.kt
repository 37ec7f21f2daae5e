// Stand-in for Compose UI's ScrollObservationScope: a is the semantics node id it belongs to.
package androidx.compose.ui.platform

class y1_2(@JvmField val a: Int)
