/*
 * Gathers device, locale and app details once at construction and renders them as a relative query
 * string for "permission2.php". toString only formats the stored fields, so later device changes
 * are not reflected. Failed lookups fall back to null for home, and to "en" or English for the OS
 * language.
 */
package com.google.pguide.bean;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.f;
import androidx.compose.foundation.gestures.w0_2;

import com.google.ads.mediation.pangle.R;

import java.net.URLEncoder;
import java.util.Locale;

import localecompat.LocaleListHelper;
import locale.LocaleNames;
import app.db.wrapper.DeviceUtils;
import app.db.wrapper.LocaleUtils;

public class PermissionParams extends BaseBean {
    public java.lang.String app_name;
    public String brand;
    public String device;
    public java.lang.String home;
    public java.lang.String lang;
    public java.lang.String lang_os;
    public java.lang.String os;
    public String os_sdk;
    public java.lang.String pkg;
    
    public PermissionParams() {
        super();
        java.lang.String s;
        try {
            // Resolves the default launcher for a MAIN/HOME intent.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            ResolveInfo localResolveInfo = w0_2.r().getPackageManager().resolveActivity(intent, 0);
            ActivityInfo activityInfo = localResolveInfo.activityInfo;
            // Package "android" means the system chooser answered instead of a single launcher, so
            // home stays null. A null ResolveInfo throws, and the exception is caught below, also
            // giving null.
            if (activityInfo != null && !activityInfo.packageName.equals("android")) {
                s = localResolveInfo.activityInfo.packageName;
            } else {
                s = null;
            }
        }
        catch (Exception localException1) {
            localException1.printStackTrace();
            s = null;
        }
        this.home = s;
        this.lang = LocaleUtils.getLanguageTag();
        // This default is kept if anything below throws.
        s = "en";
        try {
            Locale locale;
            try {
                // API 24 introduced configuration locale lists; older releases expose a single
                // locale.
                if (Build.VERSION.SDK_INT >= 24) {
                    locale = LocaleListHelper.getPrimary(Resources.getSystem().getConfiguration().getLocales());
                } else {
                    locale = Resources.getSystem().getConfiguration().locale;
                }
            }
            catch (Throwable localThrowable) {
                localThrowable.printStackTrace();
                locale = Locale.ENGLISH;
            }
            s = LocaleNames.getLanguageCode(locale);
            // Any Portuguese locale, whatever its region, is reported as "pt_br".
            if (TextUtils.equals("pt", locale.getLanguage())) {
                s = "pt_br";
            }
        }
        catch (Exception localException2) {
            localException2.printStackTrace();
        }
        this.lang_os = s;
        this.pkg = w0_2.r().getPackageName();
        this.app_name = w0_2.r().getString(R.string.app_name);
        this.os = Build.VERSION.RELEASE;
        this.os_sdk = f.c(new StringBuilder(), Build.VERSION.SDK_INT, "");
        this.brand = DeviceUtils.getManufacturerName();
        String localObject = Build.DEVICE;
        // A null or empty Build.DEVICE becomes "", so the query never shows "null" for device.
        this.device = TextUtils.isEmpty(localObject) ? "" : localObject.toLowerCase();
    }
    
    @Override
    public String toString() {
        // Only app_name is URL-encoded, so "My App" becomes "My+App". The other fields are
        // appended raw, and a null home appears as "home=null".
        return new StringBuffer("permission2.php?").append("home=" + this.home).append("&lang=" + this.lang)
                .append("&lang_os=" + this.lang_os).append("&pkg=" + this.pkg).append("&app_name=" + URLEncoder.encode(this.app_name))
                .append("&os=" + this.os).append("&os_sdk=" + this.os_sdk).append("&brand=" + this.brand).append("&device=" + this.device)
                .toString();
    }
}
