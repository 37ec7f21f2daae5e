/*
 * Lazily yields the owning FilterSequence's source elements while they pass the predicate. hasNext
 * and next share a three-valued state and the cached nextItem. Each calcNext call consumes at most
 * one source element. next resets state so the following call fetches a fresh element instead of
 * repeating the cached one.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import markers.ReadOnlyMarker;

public final class FilterIterator implements Iterator, ReadOnlyMarker {
    public final FilterSequence owner;
    public final Iterator sourceIterator;
    public int state = -1; // -1 not computed, 0 no next, 1 has next
    public Object nextItem; // next item (when state == 1)

    public FilterIterator(FilterSequence owner) {
        this.owner = owner;
        // The source iterator is obtained once here, while the predicate is read from the owner on
        // every calcNext step.
        this.sourceIterator = owner.source.iterator();
    }

    // the sequence ends at the first element that fails the predicate
    public final void calcNext() {
        Iterator iterator = this.sourceIterator;
        if (iterator.hasNext()) {
            Object next = iterator.next();
            FilterSequence owner = this.owner;
            Function1 function1 = (Function1) owner.predicate;
            // Example: source 2, 4, 5, 6 with an is-even predicate yields 2 and 4, then stops at 5
            // and never reaches 6.
            if (((Boolean) function1.invoke(next)).booleanValue()) {
                state = 1;
                this.nextItem = next;
                return;
            }
        }
        // Reached on exhaustion or on the first failing element; nothing resets state from 0, so
        // later hasNext calls return false without touching the source again.
        state = 0;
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
        if (state == -1)
            calcNext();

        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object ret = this.nextItem;
        // Clearing nextItem drops the reference to the returned element, and state -1 makes the
        // next hasNext or next pull a new one.
        this.nextItem = null;
        state = -1;
        return ret;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
