// Stand-in for Firebase Messaging's FirebaseMessagingService as the reminder library's FCM service names it.
package push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
