/*
 * Wraps a raw keyframe list, passed to the base with kind 0 so toString prints it as values=[...].
 */
package app.animation.value;

import java.util.List;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.GradientColorKeyframeAnimation;
import app.animation.keyframe.TextKeyframeAnimation;

/*
  kind4 == 0 => gradient color keyframe animation
  kind4 != 0 => text keyframe animation
*/
public final class IntegerKeyframeSource extends ValueListBase {

    public final int kind4;

    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        // Each call builds a new animation object over the stored list; the unchecked cast means a
        // wrong element type shows up only later, when the animation reads it.
        if (kind4 == 0) {
            return new GradientColorKeyframeAnimation((List) values);
        } else {
            return new TextKeyframeAnimation((List) values);
        }
    }

    public IntegerKeyframeSource(List values, int kind4) {
        super(values, 0);
        this.kind4 = kind4;
    }
}
