/*
 * Declares keyed initialize, availability-check and token-lookup calls on an Application or
 * Context, plus a no-argument release.
 */
package app.bridge;

import android.app.Application;
import android.content.Context;

public interface PermissionBridge {
    void initialize(Application application, String key);

    boolean isAvailable(Context context, String key);

    String getToken(final Application application, String key);

    void release();
}
