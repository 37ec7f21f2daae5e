// Stand-in for Google datatransport's PriorityMapping (obfuscated): a priority's stored number.
package priority

object PriorityMapper {
    @JvmStatic
    fun toInt(priority: Priority): Int = priority.ordinal
}
