/*
 * A singleton sequence: drop returns the same shared instance for any count, and iterator returns
 * the shared u_2.a object.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.collections.u_2;

public final class EmptySequence implements Sequence, IndexableSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Sequence drop(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return u_2.a;
    }
}
