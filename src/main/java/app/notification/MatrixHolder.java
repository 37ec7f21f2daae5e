/*
 * Abstract base whose subclasses share one mutable Matrix field, which starts out null.
 */
package app.notification;

import android.graphics.Matrix;

public abstract class MatrixHolder {
    public Matrix matrix;
}
