/*
 * Picks protect and auto-start screens, using the major version read once in the constructor to
 * decide which autoMap entries are allowed. Protection tries protectMap entry 1 and then entry 2.
 * Auto-start walks entries 1, 5, 2, 3 and 4 in that order and returns on the first that qualifies.
 * isSupported accepts only two home package names. Failures inside the getters are printed, and
 * the superclass result is returned.
 */
package rom.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.db.wrapper.DeviceUtils;
import app.db.wrapper.IntentResolver;
import com.google.pguide.bean.PermissionIntent;
import com.google.pguide.bean.PermissionResponse;

public final class HuaweiPermissionProvider extends DefaultPermissionProvider {

    /**
     * Holds the major number, or 0 when the property lacks the marker, has nothing after it or
     * does not parse; a value of 0 rules out autoMap entries 5 and 2.
     */
    public final int emuiVersion;

    public HuaweiPermissionProvider(PermissionResponse response) {
        super(response);
        int version = 0;
        String prop = DeviceUtils.getSystemProperty("ro.build.version.emui");
        // 取 "EmotionUI_" 之后的主版本号
        int start = prop.indexOf("EmotionUI_");
        // 10 is the length of "EmotionUI_": the pre-increment moves start past the marker, and the
        // bound check skips a marker at the very end. For "EmotionUI_10.1.0", start lands on
        // "10.1.0", the split gives "10", and the version is 10.
        if (start >= 0 && (start += 10) < prop.length()) {
            try {
                version = (int) Float.parseFloat(prop.substring(start).split("\\.")[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.emuiVersion = version;
    }

    @Override
    public final PermissionIntent getProtectIntent(Context context) {
        PermissionResponse response = this.response;
        PermissionIntent intent = super.getProtectIntent(context);
        try {
            Intent i = response.protectMap.get(1);
            if (IntentResolver.canResolve(context, i)) {
                intent.index = 1;
                intent.intent = i;
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (IntentResolver.canResolve(context,
                    (i = response.protectMap.get(2)))) {
                intent.index = 2;
                intent.intent = i;
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
            if (IntentResolver.canResolve(context, i)) {
                intent.index = 1;
                intent.intent = i;
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            }
            i = response.autoMap.get(5);
            final int version = this.emuiVersion;
            // Entry 5 applies only when the version is exactly 8, and it is tried before entry 2,
            // which also accepts 8.
            if (version == 8 && IntentResolver.canResolve(context, i)) {
                intent.index = 5;
                intent.intent = i;
                intent.resolveExtra(i, null);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            }
            i = response.autoMap.get(2);
            if (version >= 5 && IntentResolver.canResolve(context, i)) {
                intent.index = 2;
                intent.intent = i;
                // Extras for entry 2 are resolved only from version 8 up; versions 5 to 7 launch
                // it without resolveExtra.
                if (version >= 8) intent.resolveExtra(i, null);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            }
            i = response.autoMap.get(3);
            if (IntentResolver.canResolve(context, i)) {
                intent.index = 3;
                intent.intent = i;
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            }
            i = response.autoMap.get(4);
            if (IntentResolver.canResolve(context, i)) {
                // The device check is exact and case-sensitive; every other device launches entry
                // 4 without resolveExtra.
                if ("hwmt7".equals(Build.DEVICE)) {
                    intent.resolveExtra(i, null);
                }
                intent.index = 4;
                intent.intent = i;
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Reached when no entry qualifies or something throws; it returns the superclass bare
        // auto-start result, with any fields set before a throw.
        return intent;
    }

    @Override
    public final boolean isSupported(Context context) {
        String name = DeviceUtils.resolveHomePackage(context);
        // Exact match against two package names; any other home package makes this return false.
        return name.equals("com.huawei.android.launcher")
                || name.equals("com.huawei.android.internal.app");
    }
}
