// Stand-in: Compose UI text's TextLayoutResult under the name these callers import (see text.TextLayoutInfo).
package layout

typealias LayoutResult = text.TextLayoutInfo
