// Stand-in: the same compiled Compose helpers as fj.a_2 under the name these callers import.
package fj

typealias ComposeUtils = a_2
