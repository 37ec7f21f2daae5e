// Stand-in for the Kotlin library's empty iterator as the app's build names it (obfuscated `u`): a is the
// iterator over nothing.
package kotlin.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class u_2 {
    private u_2() {
    }

    public static final Iterator<Object> a = new Iterator<Object>() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    };
}
