/*
 * Chooses protect and auto-start screens from the response maps, reading system properties to
 * choose between entries and extra tags. Protection is customized only from Android O, and only
 * when entries 2 and 1 both resolve. Auto-start prefers entry 2 when the ROM property parses to 9,
 * and otherwise falls back to entry 1. Both getters start from the superclass result and print any
 * Throwable.
 */
package rom.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.db.wrapper.DeviceUtils;
import app.db.wrapper.IntentResolver;
import com.google.pguide.bean.PermissionIntent;
import com.google.pguide.bean.PermissionResponse;

import java.util.regex.Pattern;

public final class VivoPermissionProvider extends DefaultPermissionProvider {

    public VivoPermissionProvider(PermissionResponse response) {
        super(response);
    }

    @Override
    public final PermissionIntent getProtectIntent(Context context) {
        PermissionResponse response = this.response;
        PermissionIntent intent = super.getProtectIntent(context);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent i = response.protectMap.get(2);
                Intent j = response.protectMap.get(1);
                // Entry 1 only gates the choice; entry 2 is launched. The OS version picks the
                // tag: a parsed value of 9 or less gives vivo_v7, and 10 or more gives
                // vivo_protect_rom13.
                if (IntentResolver.canResolve(context, i)
                        && IntentResolver.canResolve(context, j)
                ) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.intent = i;
                    intent.resolveExtra(i, DeviceUtils.getSystemPropertyVersion("ro.vivo.os.version", Pattern.compile("([0-9]+).*")) <= 9
                            ? "vivo_v7" : "vivo_protect_rom13");
                    intent.index = 2;
                }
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
            Intent i = response.autoMap.get(2);
            if (IntentResolver.canResolve(context, i)
                    && DeviceUtils.getSystemPropertyVersion("ro.vivo.rom", Pattern.compile("rom_([0-9]+).*")) == 9) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only the entry 2 path adds the packagename extra.
                i.putExtra("packagename", context.getPackageName());
                intent.intent = i;
                intent.resolveExtra(i, null);
                intent.index = 2;
                return intent;
            } else if (IntentResolver.canResolve(context,
                    (i = response.autoMap.get(1)))) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.intent = i;
                intent.resolveExtra(i, null);
                intent.index = 1;
                return intent;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return intent;
    }
}
