// Stand-in for kotlinx.coroutines' CoroutineDispatcher as the app's build names it: the served class.
package app.support

typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
