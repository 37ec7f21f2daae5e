/*
 * Contract for a keyframed value that reports its keyframes, whether it is static, and builds a
 * running animation.
 */
package app.animation.value;

import java.util.List;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.timeline.Keyframe;

public interface AnimatableValue<K, A> {
    BaseKeyframeAnimation<K, A> createAnimatable();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
