/*
 * Keyframe list of points, kept with base kind 0 so toString lists the values.
 */
package app.animation.value;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.PointKeyframeAnimation;
import app.animation.timeline.Keyframe;

public final class PointKeyframeSource extends ValueListBase {

    public PointKeyframeSource(ArrayList values) {
        super(values, 0);
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimatable() {
        // Every call wraps the same stored list in a new point animation.
        return new PointKeyframeAnimation((List<Keyframe<PointF>>) values);
    }
}
