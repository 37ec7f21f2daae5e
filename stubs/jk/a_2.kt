// Stand-in: a continuation under its compiled name, the same type.
package jk

typealias a_2<T> = kotlin.coroutines.Continuation<T>
