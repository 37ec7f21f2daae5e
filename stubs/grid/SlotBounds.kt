// Stand-in for a library's obfuscated index range (first and last index, inclusive), copied by the app's lock table.
package grid

class SlotBounds(@JvmField val start: Int, @JvmField val end: Int) {
    constructor(other: SlotBounds) : this(other.start, other.end)
}
