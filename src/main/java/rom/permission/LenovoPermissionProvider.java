/*
 * For variant 0, uses its own protect, auto-start and support logic; for any other variant it
 * defers entirely to the superclass. With variant 0, protection uses protectMap entry 1,
 * auto-start tries autoMap entry 1 and then entry 2, and support depends on the home package.
 * Other variants report support without any check and return the default results. Each getter
 * starts from the superclass result and replaces its intent and index only for a resolvable entry,
 * printing any Throwable.
 */
package rom.permission;

import android.content.Context;
import android.content.Intent;

import app.db.wrapper.DeviceUtils;
import app.db.wrapper.IntentResolver;
import com.google.pguide.bean.PermissionIntent;
import com.google.pguide.bean.PermissionResponse;

public final class LenovoPermissionProvider extends DefaultPermissionProvider {

    /**
     * Fixed at construction: 0 enables the entry lookups and the home-package check, and any other
     * value gives the plain default behaviour.
     */
    public final int variant;

    public LenovoPermissionProvider(PermissionResponse response, int variant) {
        super(response);
        this.variant = variant;
    }

    @Override
    public final PermissionIntent getProtectIntent(Context context) {
        switch (variant) {
            case 0:
                PermissionIntent intent = super.getProtectIntent(context);
                try {
                    Intent i = this.response.protectMap.get(1);
                    if (IntentResolver.canResolve(context, i)) {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                        intent.index = 1;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return intent;
            default:
                return super.getProtectIntent(context);
        }
    }

    @Override
    public final PermissionIntent getAutoStartIntent(Context context) {
        switch (variant) {
            case 0:
                PermissionResponse response = this.response;
                PermissionIntent intent = super.getAutoStartIntent(context);
                try {
                    Intent i = response.autoMap.get(1);
                    if (IntentResolver.canResolve(context, i)) {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                        intent.index = 1;
                    } else if (IntentResolver.canResolve(context,
                            (i = response.autoMap.get(2)))) {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                        intent.index = 2;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return intent;
            default:
                return super.getAutoStartIntent(context);
        }
    }

    @Override
    public final boolean isSupported(Context context) {
        switch (variant) {
            case 0:
                String name = DeviceUtils.resolveHomePackage(context);
                // Support holds only when the home package is one of these two names, so variant 0
                // on any other launcher returns false.
                return name.equals("com.lenovo.launcher")
                        || name.equals("com.lenovo.security");
            default:
                return true;
        }
    }
}
