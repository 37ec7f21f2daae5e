/*
 * Contract for anything that can hand out an Iterator of its elements.
 */
package app.sequences;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}
