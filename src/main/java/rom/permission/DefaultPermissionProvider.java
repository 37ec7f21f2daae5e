/*
 * Holds the response that subclasses read their candidate intents from, and supplies the fallback
 * results they build on. Each subclass override here calls these methods first and then replaces
 * the intent and index.
 */
package rom.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.db.wrapper.IntentResolver;
import com.google.pguide.bean.PermissionIntent;
import com.google.pguide.bean.PermissionResponse;

public class DefaultPermissionProvider implements PermissionProvider {

    /** 数据资源 */
    public final PermissionResponse response;

    /**
     * 构造函数
     *
     * @param response      数据源
     */
    public DefaultPermissionProvider(PermissionResponse response) {
        this.response = response;
    }

    @Override
    @SuppressLint("InlinedApi")
    public PermissionIntent getProtectIntent(Context context) {
        // If the request screen cannot be resolved, this bare PermissionIntent is returned with no
        // intent assigned here.
        PermissionIntent intent = new PermissionIntent(1);
        Intent i = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        i.setData(Uri.parse("package:" + context.getPackageName()));
        if (IntentResolver.canResolve(context, i)) {
            intent.intent = i;
            // -1 is not a protectMap key, so it marks the system battery-optimization request as
            // the chosen screen.
            intent.index = -1;
        }
        return intent;
    }

    @Override
    public PermissionIntent getAutoStartIntent(Context context) {
        // Always a fresh bare result; subclasses fill it in only when one of their autoMap entries
        // resolves.
        return new PermissionIntent(2);
    }

    @Override
    public boolean isSupported(Context context) {
        return true;
    }
}
