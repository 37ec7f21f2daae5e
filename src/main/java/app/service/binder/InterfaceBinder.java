/*
 * A Binder that acts as its own IInterface: asBinder returns this same object.
 */
package app.service.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class InterfaceBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
