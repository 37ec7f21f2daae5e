/*
 * Contract for device providers: protect and auto-start settings intents, plus a support check.
 */
package rom.permission;

import android.content.Context;

import com.google.pguide.bean.PermissionIntent;

public interface PermissionProvider {
    PermissionIntent getProtectIntent(Context context);

    PermissionIntent getAutoStartIntent(Context context);

    boolean isSupported(Context context);
}
