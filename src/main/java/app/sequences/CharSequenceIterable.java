/*
 * Adapts a Sequence to Iterable so it can drive a for-each loop; each iterator() call hands back a
 * new iterator from the wrapped source.
 */
package app.sequences;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class CharSequenceIterable implements Iterable<Object>, ReadOnlyMarker {
    public final Sequence source;

    public CharSequenceIterable(Sequence sequence) {
        this.source = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
