/*
 * Lazily yields the source elements whose predicate result equals the owner's negate flag and
 * skips the rest. calcNext loops until it finds a match or the source runs dry. hasNext and next
 * share the state field and the cached nextItem, so the predicate runs once per element.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import markers.ReadOnlyMarker;

public final class FilterNotIterator implements Iterator, ReadOnlyMarker {
    public final FilterNotSequence owner;
    public final Iterator sourceIterator;
    public int state = -1; // -1 = not computed, 1 = ready, 0 = drained
    public Object nextItem;

    public FilterNotIterator(FilterNotSequence owner) {
        this.owner = owner;
        this.sourceIterator = owner.source.iterator();
    }

    public final void calcNext() {
        while (true) {
            Iterator iterator = this.sourceIterator;
            if (!iterator.hasNext()) {
                // Once drained, state stays 0, so repeated hasNext calls return false without
                // touching the source.
                state = 0;
                return;
            }
            Object next = iterator.next();
            FilterNotSequence owner = this.owner;
            Function1 function1 = (Function1) owner.predicate;
            // The Boolean result is unboxed and compared to negate; with negate false, source 1,
            // 2, 3 under an is-even predicate yields 1, then 3.
            if (((Boolean) function1.invoke(next)) == owner.negate) {
                nextItem = next;
                state = 1;
                return;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            calcNext();
        }
        if (state == 0) throw new NoSuchElementException();
        Object result = nextItem;
        nextItem = null;
        // Resetting to -1 forces the next call to search forward rather than return the same item
        // again.
        state = -1;
        return result;
    }

    @Override
    public final void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}
