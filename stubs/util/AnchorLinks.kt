// Stand-in: the compiled HorizontalAnchorable.linkTo helper under the name these callers import (see anchors.AdLogger).
package util

typealias AdLogger = anchors.AdLogger
