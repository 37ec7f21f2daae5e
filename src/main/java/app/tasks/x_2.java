/*
 * Interface for objects that carry a settable int index besides c() and d().
 */
package app.tasks;

import app.support.y0_2;

public interface x_2 {
    public w_2<?> c();

    public void d(y0_2.d_2 value);

    public int getIndex();

    public void setIndex(int index);
}
