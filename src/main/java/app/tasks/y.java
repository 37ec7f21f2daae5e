/*
 * Holds a d_2 value, two arrays both sized by the constructor argument, and a mutable int d.
 */
package app.tasks;

import app.support.c2_2;

public final class y {
    public final kotlin.coroutines.d_2 a;
    public final Object[] b;
    public final c2_2<Object>[] c;
    public int d;

    public y(kotlin.coroutines.d_2 context, int size) {
        this.a = context;
        this.b = new Object[size];
        this.c = new c2_2[size];
    }
}
