/*
 * Keyframe list of floats, kept with base kind 0 so toString lists the values.
 */
package app.animation.value;

import java.util.ArrayList;
import java.util.List;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.timeline.Keyframe;

public final class ScalarKeyframeSource extends ValueListBase {

    public ScalarKeyframeSource(ArrayList values) {
        super(values, 0);
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimatable() {
        // Every call wraps the same stored list in a new float animation.
        return new FloatKeyframeAnimation((List<Keyframe<Float>>) values);
    }
}
