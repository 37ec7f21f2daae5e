/*
 * Abstract Set base whose equality, hash code and a and i accessors all delegate to the Set a
 * subclass returns from k_4.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Set;

public abstract class a1_2<E>
    extends t0_2<E>
    implements Set<E>
{
    @Override
    public Object a() {
        return this.k_4();
    }

    @Override
    public boolean equals(Object object) {
        // Identity short-circuits; otherwise Set equality rules come from the delegate.
        return object == this || this.k_4().equals(object);
    }

    @Override
    public int hashCode() {
        return this.k_4().hashCode();
    }

    @Override
    public Collection i() {
        return this.k_4();
    }

    public abstract Set<E> k_4();
}
