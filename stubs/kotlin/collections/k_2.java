// Stand-in for the Kotlin library's JVM array functions as the app's build names them (obfuscated `k`):
// hands on to kotlin.collections.ArraysKt.
package kotlin.collections;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    /** Array.asList() */
    public static <T> List<T> N(T[] array) {
        return ArraysKt.asList(array);
    }
}
