/*
 * A Binder parameterised by a Service type that adds no members or behaviour.
 */
package app.pedometer;

import android.app.Service;
import android.os.Binder;

public final class LocalServiceBinder<S extends Service> extends Binder {
}
