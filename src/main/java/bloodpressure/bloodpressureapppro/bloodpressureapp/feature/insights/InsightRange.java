/*
 * Holds a low, high and count triple for insights, and its nested TitleResolver maps a level
 * number to a title string.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights;

import app.telemetry.AppHelper;

public final class InsightRange
{
    public final int low;
    public final int high;
    public final int count;

    public InsightRange(int low, int high, int count)
    {
        this.low = low;
        this.high = high;
        this.count = count;
    }

    public static final class TitleResolver
    {
        public static String titleFor(int level)
        {
            // Levels 1 to 5 each select their own decodeString call, and any other level, such as
            // 0 or 6, gets the first one listed.
            return level != 1 ? level != 2 ? level != 3 ? level != 4 ? level != 5 ? AppHelper.decodeString(
                "", "") : AppHelper.decodeString("", "") : AppHelper.decodeString("",
                "") : AppHelper.decodeString("", "") : AppHelper.decodeString("", "") : AppHelper.decodeString(
                "", "");
        }
    }
}
