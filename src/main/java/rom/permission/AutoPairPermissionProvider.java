/*
 * Builds settings intents from entry 1 of the response maps. Both getters start from the
 * DefaultPermissionProvider result and replace its intent and index only when the chosen entry
 * resolves. Any Throwable is printed, and the inherited result is returned, possibly partly
 * filled.
 */
package rom.permission;

import android.content.Context;
import android.content.Intent;

import app.db.wrapper.IntentResolver;
import com.google.pguide.bean.PermissionIntent;
import com.google.pguide.bean.PermissionResponse;

public final class AutoPairPermissionProvider extends DefaultPermissionProvider {

    public AutoPairPermissionProvider(PermissionResponse response) {
        super(response);
    }

    @Override
    public final PermissionIntent getProtectIntent(Context context) {
        PermissionIntent intent = super.getProtectIntent(context);
        try {
            // Entry 1 of protectMap is the only candidate; if it does not resolve, the superclass
            // battery-optimization result is returned.
            Intent i = this.response.protectMap.get(1);
            if (IntentResolver.canResolve(context, i)) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.intent = i;
                intent.resolveExtra(i, null);
                intent.index = 1;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return intent;
    }

    @Override
    public final PermissionIntent getAutoStartIntent(Context context) {
        PermissionResponse response = this.response;
        PermissionIntent intent = super.getAutoStartIntent(context);
        try {
            Intent i = response.autoMap.get(1);
            // Entry 2 is only checked and never launched: entry 1 is used only when both resolve,
            // so a device lacking either keeps the bare auto-start result.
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
    }
}
