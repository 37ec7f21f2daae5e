/*
 * Opens protect and auto-start screens from entry 1 of the response maps, with the behaviour
 * chosen by the variant fixed at construction. For protection, variant 0 adds only the packageName
 * extra, and every other variant adds three package extras and calls resolveExtra. For auto-start,
 * only variant 1 uses autoMap entry 1; the rest fall back to the superclass. So variant 0 pairs
 * custom protection with the bare auto-start result, and variant 1 gets both custom screens.
 */
package rom.permission;

import android.content.Context;
import android.content.Intent;

import app.db.wrapper.IntentResolver;
import com.google.pguide.bean.PermissionIntent;
import com.google.pguide.bean.PermissionResponse;

public final class ExtraPackagePermissionProvider extends DefaultPermissionProvider {

    /**
     * Both getters switch on this value but test different cases (0 and 1), so one number decides
     * both screens.
     */
    public final int variant;

    public ExtraPackagePermissionProvider(PermissionResponse response, int variant) {
        super(response);
        this.variant = variant;
    }

    @Override
    public final PermissionIntent getProtectIntent(Context context) {
        PermissionResponse response;
        Intent i;
        PermissionIntent intent;
        switch (variant) {
            case 0:
                response = this.response;
                intent = super.getProtectIntent(context);
                try {
                    i = response.protectMap.get(1);
                    if (IntentResolver.canResolve(context, i)) {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Adding 0 sets no flag bits, so only NEW_TASK from the line above takes
                        // effect.
                        i.addFlags(0);
                        i.putExtra("packageName", context.getPackageName());
                        intent.intent = i;
                        intent.index = 1;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return intent;
            default:
                response = this.response;
                intent = super.getProtectIntent(context);
                try {
                    i = response.protectMap.get(1);
                    if (IntentResolver.canResolve(context, i)) {
                        i.putExtra("packageName", context.getPackageName());
                        i.putExtra("package_name", context.getPackageName());
                        // The label is loaded from the app's ApplicationInfo through
                        // PackageManager, and it goes alongside both spellings of the package key.
                        i.putExtra("package_label", context.getApplicationInfo().loadLabel(context.getPackageManager()));
                        intent.index = 1;
                        intent.resolveExtra(i, null);
                        intent.intent = i;
                        // The flag is added after i is stored, but intent.intent refers to the
                        // same Intent object, so the stored intent carries the flag too.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return intent;
        }
    }

    @Override
    public final PermissionIntent getAutoStartIntent(Context context) {
        PermissionResponse response;
        Intent i;
        PermissionIntent intent;
        switch (variant) {
            case 1:
                response = this.response;
                intent = super.getAutoStartIntent(context);
                try {
                    i = response.autoMap.get(1);
                    if (IntentResolver.canResolve(context, i)) {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.index = 1;
                        intent.intent = i;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return intent;
            default:
                return super.getAutoStartIntent(context);
        }
    }
}
