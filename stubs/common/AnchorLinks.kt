// Stand-in: the compiled HorizontalAnchorable.linkTo helper under the name these callers import (see anchors.AdLogger).
package common

typealias AdLogger = anchors.AdLogger
