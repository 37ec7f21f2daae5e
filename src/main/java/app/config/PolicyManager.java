/*
 * Keeps static policy and update state and drives the startup checks around it. handlePolicyUpdate
 * stores a PolicyConfig's text and version in PrefsStore, starts the background service when the
 * version changed or the refresh interval has passed, then either shows an UpdateDialog built from
 * a stored JSON action or advances a stored counter. initialize creates the shared ComposeUtils
 * and a fresh RemoteConfig and records an install when ConfigProvider reports no prior state.
 * openPolicyActivity launches MyPolicyActivity with a locale-suffixed policy address plus version,
 * text and title extras.
 */
package app.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import com.android.framework.ui.MyPolicyActivity;

import analytics.AdLogger;
import sync.ConfigProvider;
import settings.ComposeUtils;
import settings.PrefsStore;
import remoteconfig.RemoteConfig;
import update.UpdateDialog;
import app.telemetry.UsageTracker;

import java.util.Locale;

import ltd.inston.core.service.DownloadService;

import org.json.JSONObject;

import static strings.StringDecoder.decodeString;

public final class PolicyManager {
    /**
     * Reset to false at the start of every handlePolicyUpdate call.
     */
    public static boolean policyAccepted;
    public static RemoteConfig remoteConfig;
    /**
     * Copied from PolicyConfig.enabled and passed on to UpdateDialog.show.
     */
    public static boolean consentRequired;
    public static int storedVersion;

    public static void handlePolicyUpdate(final Activity activity, final PolicyConfig config) {
        Context context = activity.getApplicationContext();
        policyAccepted = false;
        try {
            // An install is recorded only when this key is absent; any exception is printed and
            // swallowed so the rest of the update still runs.
            boolean update = !PrefsStore.prefs(context).contains(decodeString("", ""));
            if (update) {
                UsageTracker.recordInstall(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        storedVersion = config.version;
        String text = config.text;
        // config.text must not be null, since equals would throw; an empty text leaves the
        // previously saved value in place.
        if (!text.equals("")) {
            PrefsStore.prefs(context).edit().putString(decodeString("", ""), text).apply();
        }
        PrefsStore.prefs(context).edit().putInt(decodeString("", ""), 2).apply();
        PrefsStore.prefs(context).edit().putString(decodeString("", ""), null).apply();

        PolicyManager.consentRequired = config.enabled;
        // remember the config version and note whether it changed
        boolean update = false;
        try {
            int version = storedVersion;
            // The stored value defaults to 0, so a config version of 0 on a fresh install does not
            // count as a change.
            if (PrefsStore.prefs(context).getInt(decodeString("", ""), 0) != version) {
                // set current
                PrefsStore.prefs(context).edit().putInt(decodeString("", ""), version).apply();
                update = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            long currentTime = System.currentTimeMillis();
            long lastTime = PrefsStore.prefs(context).getLong(decodeString("", ""), 0L);
            // The stored interval is in days, default 5: 5 * 86400000 = 432000000 ms. With
            // lastTime 1000, the service starts once currentTime exceeds 432001000, or at once if
            // the version changed.
            long updateInterval = PrefsStore.prefs(context).getInt(decodeString("", ""), 5) * 86400000L;
            boolean time = currentTime - (updateInterval + lastTime) > 0L;
            if (time || update) {
                context.startService(new Intent(context, DownloadService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This check runs after the service may already have started, and throwing here skips all
        // of the dialog and counter logic below.
        if (context.getResources().getInteger(R.integer.build_time) == 0) {
            throw new IllegalArgumentException(decodeString("", ""));
        }
        final boolean consent = PolicyManager.consentRequired;
        int state = PrefsStore.prefs(activity).getInt(decodeString("", ""), 0);
        // States 0 and 6 try to show the update dialog. States 1 to 5, and any negative value, are
        // passed to saveState plus one (3 becomes 4). States of 7 and above do nothing.
        if (state == 0 || state == 6) {
            final String action = PrefsStore.prefs(activity).getString(decodeString("", ""), "");
            if (action != null && !action.equals("")) {
                try {
                    JSONObject json = new JSONObject(action);
                    // Below Android R, the JSON names a package, and finding it installed ends the
                    // method without a dialog. From R on, this check is skipped.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        final String name = json.getString(decodeString("", ""));
                        PackageInfo info = null;
                        try {
                            info = activity.getPackageManager().getPackageInfo(name, 8192);
                        } catch (Throwable ex) {

                        }
                        boolean installed = info != null;
                        if (!installed) {
                            Log.e(decodeString("", ""), decodeString("", "") + name);
                        }
                        if (installed) {
                            return;
                        }
                    }

                    int type = json.getInt(decodeString("", ""));
                    // Only action types 1 and 3 can open the dialog, and only when the JSON code
                    // is greater than the stored integer (default 0).
                    if (type == 1 || type == 3) {
                        final int code = json.getInt(decodeString("", ""));
                        if (code > PrefsStore.prefs(activity).getInt(decodeString("", ""), 0)) {
                            final String title = json.optString(decodeString("", ""));
                            final String message = json.optString(decodeString("", ""));
                            final String url = json.optString(decodeString("", ""));
                            UpdateDialog.show(activity, title, url, message, code, consent);
                        }
                    }
                } catch (Throwable e) {
                    // Malformed JSON or missing required keys end up here: the error is logged and
                    // no dialog is shown.
                    AdLogger.getInstance().logException(e);
                }
            }
        } else if (state < 7) {
            PrefsStore.saveState(state + 1, activity);
        }
    }

    public static void initialize(final Application application) {
        // The ComposeUtils instance is created lazily under the class lock, so repeated calls keep
        // the existing one.
        synchronized (ComposeUtils.class) {
            if (ComposeUtils.instance == null) {
                ComposeUtils.instance = new ComposeUtils();
            }
        }
        boolean first = false;
        try {
            // A timestamp of -1 or zero attempts means first run. If reading the state throws,
            // first stays false and no install is recorded.
            first = ConfigProvider.getInstance().getState().timestamp == -1L
                    || ConfigProvider.getInstance().getState().attempts == 0;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Replaced with a new instance on every call.
        remoteConfig = RemoteConfig.create();
        if (first) {
            UsageTracker.recordInstall(application);
        }
    }


    public static void openPolicyActivity(@NonNull Context context, @NonNull final String title, @NonNull final int version, @NonNull final String text) {
        Intent intent = new Intent(context, MyPolicyActivity.class);
        String urlKey = decodeString("", "");
        StringBuilder url = new StringBuilder("https://app-maker.example/privacypolicy.html");
        Locale locale = context.getResources().getConfiguration().locale;
        String temp = "";
        // The suffix is added only when the locale has a language. It is a decoded prefix plus the
        // language, or the language, a decoded separator and the country when a country is set.
        if (locale != null) {
            String lang = locale.getLanguage();
            if (!TextUtils.isEmpty(lang)) {
                String country = locale.getCountry();
                String tag = TextUtils.isEmpty(country) ? lang : new StringBuilder(lang).append(decodeString("", "")).append(country).toString();
                temp = decodeString("", "") + tag;
            }
        }
        intent.putExtra(urlKey, url.append(temp).toString());
        intent.putExtra(decodeString("", ""), version);
        intent.putExtra(decodeString("", ""), text);
        intent.putExtra(decodeString("", ""), title);
        intent.putExtra(decodeString("", ""), false);
        context.startActivity(intent);
        // The event is logged after startActivity returns, so an exception from the launch skips
        // it.
        AdLogger.getInstance().logEvent(decodeString("", ""));
    }

    public static final class PolicyConfig {
        public String text;
        public boolean enabled;
        public int version;
    }
}
