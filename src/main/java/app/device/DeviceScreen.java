/*
 * Computes screen-size flags once, when the class is initialized, from system display metrics in
 * pixels. Because these fields are static final, they keep the width and height from that moment,
 * even after rotation.
 */
package app.device;

import android.content.res.Resources;

import app.telemetry.AppHelper;

public final class DeviceScreen {
    static {
        AppHelper.decodeString("", "");
    }

    public static final DeviceScreen instance = new DeviceScreen();
    public static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    /**
     * Example ranges: 720 is medium, 480 is narrow, 1600 is wide. 1440 matches only is1440Wide,
     * and widths such as 600 or 1080 match no flag.
     */
    public static final boolean isMediumWidth = screenWidth > 700 && screenWidth < 900;
    public static final boolean is1440Wide = screenWidth == 1440;
    public static final boolean isNarrow = screenWidth < 500;
    public static final boolean isWide = screenWidth > 1500;

    public static final class Defaults {
        public static final String value = AppHelper.decodeString("", "");
        public static final Defaults instance = new Defaults();
    }
}
