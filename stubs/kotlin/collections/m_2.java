// Stand-in for the Kotlin library's array functions as the app's build names them (obfuscated `m`, ArraysKt):
// hands on to kotlin.collections.ArraysKt.
package kotlin.collections;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    /** IntArray.last() */
    public static int c0(int[] array) {
        return ArraysKt.last(array);
    }

    /** IntArray.toList() */
    public static List<Integer> f0(int[] array) {
        return ArraysKt.toList(array);
    }

    /** Array.toMutableList() */
    public static <T> List<T> j0(T[] array) {
        return ArraysKt.toMutableList(array);
    }
}
