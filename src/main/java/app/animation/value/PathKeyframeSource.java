/*
 * Wraps a keyframe list, passed to the base with kind 0 so toString prints it as values=[...].
 */
package app.animation.value;

import java.util.ArrayList;
import java.util.List;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.PathKeyframeAnimation;
import app.animation.keyframe.ScalarKeyframeAnimation;

/*
  kind2 == 0 => scalar keyframe animation
  kind2 != 0 => path keyframe animation
*/
public final class PathKeyframeSource extends ValueListBase {

    public final int kind2;

    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        // Each call builds a new animation object over the stored list; the unchecked cast means a
        // wrong element type shows up only later, when the animation reads it.
        if (kind2 == 0) {
            return new ScalarKeyframeAnimation((List) values);
        } else {
            return new PathKeyframeAnimation((List) values);
        }
    }

    public PathKeyframeSource(ArrayList values, int kind2) {
        super(values, 0);
        this.kind2 = kind2;
    }
}
