// Stand-in for the Kotlin library's ReadWriteProperty under its compiled name: the same type.
package ek

typealias c_2<T, V> = kotlin.properties.ReadWriteProperty<T, V>
