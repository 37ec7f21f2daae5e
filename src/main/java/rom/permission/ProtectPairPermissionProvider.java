/*
 * Provides protect and auto-start screens that, for variant 0, depend on two map entries together.
 * With variant 0, each getter launches entry 1 with resolved extras only when entries 1 and 2 both
 * resolve. Other variants keep the default protection result and launch autoMap entry 1 alone,
 * without resolveExtra. Results start from the superclass, and any Throwable is printed, leaving
 * that result in place.
 */
package rom.permission;

import android.content.Context;
import android.content.Intent;

import app.db.wrapper.IntentResolver;
import com.google.pguide.bean.PermissionIntent;
import com.google.pguide.bean.PermissionResponse;

public final class ProtectPairPermissionProvider extends DefaultPermissionProvider {

    /**
     * 0 selects the paired checks in both getters; every other value shares the default branches.
     */
    public final int variant;

    public ProtectPairPermissionProvider(PermissionResponse response, int variant) {
        super(response);
        this.variant = variant;
    }

    @Override
    public final PermissionIntent getProtectIntent(Context context) {
        PermissionResponse response;
        PermissionIntent intent;
        Intent i;
        switch (variant) {
            case 0:
                response = this.response;
                intent = super.getProtectIntent(context);
                try {
                    i = response.protectMap.get(1);
                    // Entry 2 serves only as a presence check; a device lacking it keeps the
                    // battery-optimization fallback even if entry 1 resolves.
                    if (IntentResolver.canResolve(context, i)
                            && IntentResolver.canResolve(context,
                            response.protectMap.get(2))
                    ) {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                        intent.resolveExtra(i, null);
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
        PermissionResponse response;
        PermissionIntent intent;
        Intent i;
        switch (variant) {
            case 0:
                response = this.response;
                intent = super.getAutoStartIntent(context);
                try {
                    i = response.autoMap.get(1);
                    // Same pairing rule as protection, applied to autoMap.
                    if (IntentResolver.canResolve(context, i)
                            && IntentResolver.canResolve(context,
                            response.autoMap.get(2))
                    ) {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.intent = i;
                        intent.resolveExtra(i, null);
                        intent.index = 1;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return intent;
            default:
                response = this.response;
                intent = super.getAutoStartIntent(context);
                try {
                    i = response.autoMap.get(1);
                    // Unlike variant 0, entry 2 is not required here and no extras are resolved;
                    // only the flag is added.
                    if (IntentResolver.canResolve(context, i)) {
                        intent.index = 1;
                        intent.intent = i;
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return intent;
        }
    }
}
