// Stand-in: RoundedCornerShape(dp) under the name these callers import (see shapes.CornerShapes).
package shape

typealias CornerShapes = shapes.CornerShapes
