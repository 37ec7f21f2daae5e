// Stand-in for kotlinx.coroutines' Flow.first(predicate) under a compiled name: the first value that [predicate]
// accepts.
package a1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> readFirst(flow: Flow<T>, predicate: suspend T.() -> Boolean): T = flow.first { it.predicate() }
