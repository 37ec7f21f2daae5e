// Stand-in for kotlinx.coroutines' internal Segment (obfuscated copy): one cell block of a concurrent linked list.
package app.coroutines.internal

abstract class Segment<S : Segment<S>>(@JvmField val id: Long)
