/*
 * Describes a lazy view of a source sequence that keeps only the leading run of elements passing
 * the predicate; each iterator() call builds a new FilterIterator.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilterSequence<T> implements Sequence<T> {
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> source;

    public FilterSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> function1) {
        this.source = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) function1;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilterIterator(this);
    }
}
