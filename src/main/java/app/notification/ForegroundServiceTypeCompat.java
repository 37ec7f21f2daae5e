package app.notification;

import android.app.Notification;
import android.app.Service;

/**
 * Starts a service in the foreground with a masked foreground service type.
 */
public final class ForegroundServiceTypeCompat {
    public static void startForegroundWithLegacyMask(Service service, int id, Notification notification,
                                                     int foregroundServiceType) {
        // 0 and -1 are not masked. For example, 0x40001008 becomes 0x40000008, because bit 12 is
        // cleared.
        if (!(foregroundServiceType == 0 || foregroundServiceType == -1)) {
            // Keep only the low type bits and bit 30.
            foregroundServiceType &= 0x40000FFF;
        }

        service.startForeground(id, notification, foregroundServiceType);
    }
}
