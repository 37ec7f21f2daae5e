/*
 * Static wrapper that passes the given int unchanged to the builder's setStreamType.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsCompat {
    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }
}
