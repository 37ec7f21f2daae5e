// Stand-in for a kotlinx.coroutines flow wrapper as the app's build names it (obfuscated `r1`): hands on to the
// flow it wraps.
package kotlinx.coroutines.flow

class r1_2<T>(flow: Flow<T>) : Flow<T> by flow
