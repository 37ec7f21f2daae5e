/*
 * Wraps a keyframe list, passed to the base with kind 0 so toString prints it as values=[...].
 */
package app.animation.value;

import java.util.ArrayList;
import java.util.List;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.ColorKeyframeAnimation;
import app.animation.keyframe.ShapeKeyframeAnimation;

/*
  kind3 == 0 => color keyframe animation
  kind3 != 0 => shape keyframe animation
*/
public final class ShapeKeyframeSource extends ValueListBase {

    public final int kind3;

    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        // Each call builds a new animation object over the stored list; the unchecked cast means a
        // wrong element type shows up only later, when the animation reads it.
        if (kind3 == 0) {
            return new ColorKeyframeAnimation((List) values);
        } else {
            return new ShapeKeyframeAnimation((List) values);
        }
    }

    public ShapeKeyframeSource(ArrayList values, int kind3) {
        super(values, 0);
        this.kind3 = kind3;
    }
}
