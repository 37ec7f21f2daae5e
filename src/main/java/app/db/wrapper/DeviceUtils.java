/*
 * Static helpers that identify the device: a maker name folded to a lowercase family, a legacy-ROM
 * check built on it, the cached package of the default home app, and system property reads with a
 * numeric parse. getManufacturerName feeds romInfo, whose name isLegacy compares against the first
 * entry of each maker array. homePackage is shared mutable state: resolveHomePackage fills it once
 * and later calls return the cached value. getSystemPropertyVersion reads through
 * getSystemProperty, which tries the getprop command before reflection.
 */
package app.db.wrapper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceUtils {
  /**
   * Cache of the home app's package; null or empty means not yet resolved, so resolveHomePackage
   * queries again.
   */
  public static String homePackage = "";

  /** The makers whose ROMs draw custom notification views their own way, so the legacy layouts are used. */
  public static final String[] legacyRomNames = {"xiaomi"};
  public static final String[] legacyRomNamesAlt = {"huawei"};

  /** The ROM of this device, named by its maker as getManufacturerName folds it. */
  public static final class RomInfo {
    public final String name;

    RomInfo(String name) {
      this.name = name;
    }
  }

  /**
   * Builds a fresh RomInfo on each call, so the maker name is recomputed from the Build fields
   * every time.
   */
  public static RomInfo romInfo() {
    return new RomInfo(getManufacturerName());
  }

  public static boolean isLegacy() {
    String name = romInfo().name;
    // Only index 0 of each array is compared, so any further names added to either array are not
    // seen here.
    return legacyRomNames[0].equals(name) || legacyRomNamesAlt[0].equals(name);
  }

  public static String resolveHomePackage(Context context) {
    try {
      // Resolves only while the cache is empty; any exception, such as a null resolve result,
      // leaves the cache as it was and that value is returned.
      if (homePackage == null || homePackage.equals("")) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        homePackage = "" + context.getPackageManager().resolveActivity(intent, 65536).activityInfo.packageName;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return homePackage;
  }

  public static String getManufacturerName() {
    String manu = Build.MANUFACTURER;
    // Falls back to BRAND only when MANUFACTURER is exactly the string unknown; a null value
    // becomes the empty string below.
    if ("unknown".equals(manu)) {
      manu = Build.BRAND;
    }
    String manu2 = manu;
    String lowerCase = manu2 == null ? "" : manu2.toLowerCase(Locale.ENGLISH);
    // The first two mappings need an exact match and the last two a substring: Realme folds to
    // realme and maps to oppo, while HMD Global contains hmd and maps to nokia.
    if (TextUtils.equals("realme", lowerCase)) {
      lowerCase = "oppo";
    } else if (TextUtils.equals("blackshark", lowerCase)) {
      lowerCase = "xiaomi";
    } else if (lowerCase.contains("hmd")) {
      lowerCase = "nokia";
    } else if (lowerCase.contains("infinix") || lowerCase.contains("tecno")) {
      lowerCase = "infinix";
    }
    return lowerCase;
  }

  public static String getSystemProperty(String propName) {
    BufferedReader bufferedReader = null;
    String line = null;
    try {
      Process process = Runtime.getRuntime().exec("getprop ".concat(propName));
      bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
      // Only the first output line is kept; readLine gives null when getprop prints nothing, which
      // sends control to the fallback below, while an empty line is returned as an empty string.
      String value = bufferedReader.readLine();
      bufferedReader.close();
      line = value;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException e2) {
          e2.printStackTrace();
        }
      }
    }
    if (line != null) {
      return line;
    }
    // getprop gave nothing, so ask the hidden SystemProperties API instead
    try {
      // Each of the four reflective failures caught below returns the fixed string 1.0.0, so a
      // caught failure yields that value rather than null.
      Class<?> sp = Class.forName("android.os.SystemProperties");
      Method getter = sp.getDeclaredMethod("get", String.class);
      // get is static, so invoke ignores the Class object passed as its receiver.
      return (String) getter.invoke(sp, propName);
    } catch (ClassNotFoundException e3) {
      e3.printStackTrace();
      return "1.0.0";
    } catch (NoSuchMethodException e4) {
      e4.printStackTrace();
      return "1.0.0";
    } catch (IllegalAccessException e5) {
      e5.printStackTrace();
      return "1.0.0";
    } catch (InvocationTargetException e6) {
      e6.printStackTrace();
      return "1.0.0";
    }
  }

  /**
   * Returns capture group 1 of the property parsed as an int, or 0 when nothing matches, the group
   * did not take part, or parsing fails; pattern must define at least one group, since group(1) is
   * called outside the try. Example: value V12 with pattern V(\d+) gives 12, while V99999999999
   * overflows int and gives 0.
   */
  public static int getSystemPropertyVersion(@NonNull String key, @NonNull Pattern pattern) {
    String version = getSystemProperty(key);
    Matcher matcher = pattern.matcher(version);
    if (matcher.find()) {
      String numberStr = matcher.group(1);
      if (numberStr != null) {
        try {
          return Integer.parseInt(numberStr);
        } catch (Throwable ignore) {
        }
      }
    }
    return 0;
  }
}
