// Stand-in: Compose UI's TextAlign as compiled callers box it, under the name these callers import.
package textalign

typealias TextAlignment = alignment.TextAlignment
