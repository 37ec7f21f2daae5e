// Stand-in for the Compose runtime's MutableState under its compiled (obfuscated) name: the same type.
package androidx.compose.runtime

typealias k1_2<T> = MutableState<T>
