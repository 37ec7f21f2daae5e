// Stand-in for Compose UI's Painter: names the drawable it paints.
package androidx.compose.ui.graphics.painter

abstract class Painter

class ResourcePainter(val id: Int) : Painter()
