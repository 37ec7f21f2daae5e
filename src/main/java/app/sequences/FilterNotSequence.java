/*
 * Describes a lazy view of a source sequence that keeps the elements the predicate rejects;
 * nothing runs until iterator() builds a fresh FilterNotIterator.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilterNotSequence<T> implements Sequence<T> {
    public final boolean negate;
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> source;

    public FilterNotSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> function1) {
        this.source = (Sequence<T>) sequence;
        // Fixed to false, so FilterNotIterator keeps exactly the elements whose predicate result
        // is false.
        this.negate = false;
        this.predicate = (Function1<T, Boolean>) function1;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilterNotIterator(this);
    }
}
