/*
 * Holds a singleton instance, a decoded string constant, and two static, mutable collections
 * shared by the whole process.
 */
package app.device;

import app.telemetry.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class Cache {
    public static final String value = AppHelper.decodeString("", "");
    public static final Cache instance = new Cache();
    public static ArrayList cachedList;

    public static HashMap cachedMap;
}
