// Stand-in for zxing's BitMatrix as the app's build names it: the served class itself.
package scan

typealias BitGrid = com.google.zxing.common.BitMatrix
