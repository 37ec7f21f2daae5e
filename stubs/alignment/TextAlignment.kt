// Stand-in for Compose UI's TextAlign (a value: 1 Left, 2 Right, 3 Center, ...) as compiled callers box it.
package alignment

class TextAlignment(val value: Int)
