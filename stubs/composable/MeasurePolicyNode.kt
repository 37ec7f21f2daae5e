// Stand-in: the compiled composable lambda, the same class as t0.MeasurePolicyNode under the name these callers import.
package composable

typealias MeasurePolicyNode = t0.MeasurePolicyNode
