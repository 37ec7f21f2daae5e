// Stand-in: compiled suspending lambdas (receiver/arguments plus continuation) under their compiled names.
package qk

typealias p_2<P1, P2, R> = Function2<P1, P2, R>

typealias q_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
