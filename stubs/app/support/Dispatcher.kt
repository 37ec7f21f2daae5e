// Stand-in: kotlinx.coroutines' CoroutineDispatcher under the name these callers use (obfuscated).
package app.support

typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
