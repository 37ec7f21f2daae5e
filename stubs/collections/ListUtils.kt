// Stand-in for a Kotlin standard library helper as compiled Java calls it (CollectionsKt.sortWith): the real sortWith.
package collections

object ListUtils {
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
