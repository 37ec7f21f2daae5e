// Stand-in for kotlinx.coroutines' read-only view of a shared flow as the app's build names it (obfuscated `p1`,
// what asSharedFlow() returns): hands on to the flow it wraps.
package kotlinx.coroutines.flow

class p1_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
