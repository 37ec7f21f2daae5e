/*
 * Starts a service in the foreground, passing the type on unchanged when it is 0 or -1 and
 * otherwise masking it with 255.
 */
package app.notification;

import android.app.Notification;
import android.app.Service;

public final class ForegroundServiceCompat {
    public static void startForegroundMasked(Service service, int id, Notification notification,
                                             int foregroundServiceType) {
        // Example: a type of 0x108 becomes 0x08, while 0x100 becomes 0.
        if (foregroundServiceType != 0 && foregroundServiceType != -1) {
            // Only the low eight type bits are passed on.
            service.startForeground(id, notification, foregroundServiceType & 255);
        } else {
            service.startForeground(id, notification, foregroundServiceType);
        }
    }
}
