// Stand-in for kotlinx.coroutines' MutableStateFlow as the app's build names it (obfuscated `c2`): hands on to a
// real MutableStateFlow.
package kotlinx.coroutines.flow

class c2_2<T>(value: T) : MutableStateFlow<T> by MutableStateFlow(value)
