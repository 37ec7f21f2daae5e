/*
 * Builds a point animation from two float tracks, one per axis, so each axis keeps its own
 * keyframe list.
 */
package app.animation.value;

import android.graphics.PointF;

import java.util.List;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import app.animation.timeline.Keyframe;

/*
  this value owns two ScalarKeyframeSource delegates (xDimension
  and yDimension) and constructs a SplitDimensionPathKeyframeAnimation
  out of them.
*/
public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {

    public final ScalarKeyframeSource xDimension;
    public final ScalarKeyframeSource yDimension;

    public SplitDimensionPathValue(ScalarKeyframeSource xDimension, ScalarKeyframeSource yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    /**
     * The point is static only when both axes are static; one moving axis makes the whole point
     * animated.
     */
    @Override
    public final boolean isStatic() {
        return xDimension.isStatic() && yDimension.isStatic();
    }

    /**
     * No single list of point keyframes exists, because the keyframes live in two separate float
     * lists. Callers must go through createAnimatable instead.
     */
    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimatable() {
        BaseKeyframeAnimation<Float, Float> createAnimatable = xDimension.createAnimatable();
        BaseKeyframeAnimation<Float, Float> createAnimatable2 = yDimension.createAnimatable();
        // These casts hold because ScalarKeyframeSource.createAnimatable always returns a
        // FloatKeyframeAnimation. Changing that method to return another subtype would make them
        // throw ClassCastException.
        FloatKeyframeAnimation xDim = (FloatKeyframeAnimation) createAnimatable;
        FloatKeyframeAnimation yDim = (FloatKeyframeAnimation) createAnimatable2;
        return new SplitDimensionPathKeyframeAnimation(xDim, yDim);
    }
}
