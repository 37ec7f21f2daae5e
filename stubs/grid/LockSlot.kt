// Stand-in for a library's obfuscated table entry: a number with its value.
package grid

class LockSlot(@JvmField val number: Int, @JvmField val value: Int)
