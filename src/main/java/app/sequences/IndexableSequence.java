/*
 * Sequence that also offers drop(n), returning another Sequence; EmptySequence implements it.
 */
package app.sequences;

public interface IndexableSequence<T> extends Sequence<T> {
    Sequence<T> drop(int n);
}
