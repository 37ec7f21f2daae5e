/*
 * Chooses protect and auto-start screens by romVersion and the platform level. romVersion is set
 * only by isSupported, which must run before the getters. Until then it is 0, so the getters take
 * the Android O branch or, below O, return the superclass result. Version 3 uses single entries.
 * From O upward, protection pairs entry 1 with a second entry whose extras are resolved, and the
 * index names that second entry. Failures are printed and leave the partly built result.
 */
package rom.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.db.wrapper.DeviceUtils;
import app.db.wrapper.IntentResolver;
import com.google.pguide.bean.PermissionIntent;
import com.google.pguide.bean.PermissionResponse;

import java.util.regex.Pattern;

public final class OppoPermissionProvider extends DefaultPermissionProvider {

    /**
     * Group 1 captures the digits after a leading V; for "V3.0" the group is "3".
     */
    public static final Pattern ROM_VERSION_PATTERN = Pattern.compile("V([0-9]+).*");

    /**
     * Not final because isSupported assigns it after construction; it stays 0 until then.
     */
    public int romVersion = 0;

    public OppoPermissionProvider(PermissionResponse response) {
        super(response);
    }

    @Override
    public final PermissionIntent getProtectIntent(Context context) {
        PermissionIntent intent = super.getProtectIntent(context);
        try {
            PermissionResponse response = this.response;
            if (this.romVersion == 3) {
                // This model gets null instead of a PermissionIntent, so callers must handle a
                // null protect result.
                if (Build.MODEL.equalsIgnoreCase("OPPO R9tm")) {
                    return null;
                }
                Intent i = response.protectMap.get(1);
                // The package data URI is set and index 1 recorded whenever entry 1 exists; the
                // intent itself is adopted below only if it also resolves.
                if (i != null) {
                    i.setData(Uri.fromParts("package", context.getPackageName(), null));
                    intent.index = 1;
                }
                if (IntentResolver.canResolve(context, i)) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.intent = i;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent i = response.protectMap.get(1);
                Intent j = response.protectMap.get(5);
                // Entry 1 is always the screen launched; entries 5, 4 and 3 are tried in that
                // order only as the source for resolveExtra, and the index records which one
                // matched.
                if (IntentResolver.canResolve(context, i)
                        && IntentResolver.canResolve(context, j)
                ) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.intent = i;
                    intent.resolveExtra(j, null);
                    intent.index = 5;
                } else if (IntentResolver.canResolve(context, i)
                        && IntentResolver.canResolve(context,
                        (j = response.protectMap.get(4)))
                ) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.intent = i;
                    intent.resolveExtra(j, null);
                    intent.index = 4;
                } else if (IntentResolver.canResolve(context, i)
                        && IntentResolver.canResolve(context,
                        (j = response.protectMap.get(3)))
                ) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.intent = i;
                    intent.resolveExtra(j, null);
                    intent.index = 3;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return intent;
    }

    @Override
    public final PermissionIntent getAutoStartIntent(Context context) {
        PermissionIntent intent = super.getAutoStartIntent(context);
        try {
            PermissionResponse response = this.response;
            if (this.romVersion == 3) {
                Intent i = response.autoMap.get(1);
                if (IntentResolver.canResolve(context, i)) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.intent = i;
                    intent.index = 1;
                    return intent;
                } else if (IntentResolver.canResolve(context,
                        (i = response.autoMap.get(2)))) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.intent = i;
                    intent.index = 2;
                    return intent;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent i = response.autoMap.get(3);
                Intent j = response.autoMap.get(2);
                if (IntentResolver.canResolve(context, i)
                        && IntentResolver.canResolve(context, j)
                ) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.intent = i;
                    // Both branches launch entry 3 and resolve its own extras; entries 2 and 4
                    // only gate the choice, and index stays 3 either way.
                    intent.resolveExtra(i, null);
                    intent.index = 3;
                } else if (IntentResolver.canResolve(context, i)
                        && IntentResolver.canResolve(context,
                        (j = response.autoMap.get(4)))
                ) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.intent = i;
                    intent.resolveExtra(i, null);
                    intent.index = 3;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return intent;
    }

    @Override
    public final boolean isSupported(Context context) {
        // romVersion is set here and recomputed on every call, while the method itself always
        // reports support.
        this.romVersion = DeviceUtils.getSystemPropertyVersion("ro.build.version.opporom", ROM_VERSION_PATTERN);
        Log.d("PermissionGuide", "oppo_rom:" + this.romVersion);
        return true;
    }
}
