// Stand-in for the Kotlin library's collection functions as the app's build names them (obfuscated `t`,
// CollectionsKt): hands on to kotlin.collections.CollectionsKt.
package kotlin.collections;

import java.util.List;

public final class t_2 {
    private t_2() {
    }

    /** Iterable.first() */
    public static <T> T U(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** List.lastOrNull() */
    public static <T> T X(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** List.firstOrNull() */
    public static <T> T d0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
