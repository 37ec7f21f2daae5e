// Stand-in for razerdp BasePopup's AnimationHelper.AnimationBuilder (obfuscated `c`): a(config) adds an effect,
// b() builds the show animation, c() the dismiss animation.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private final List<a_2> configs = new ArrayList<>();

    public c_2 a(a_2 config) {
        configs.add(config);
        return this;
    }

    public Animation b() {
        return build(true);
    }

    public Animation c() {
        return build(false);
    }

    private Animation build(boolean show) {
        AnimationSet set = new AnimationSet(false);
        for (a_2 config : configs) set.addAnimation(config.build(show));
        set.setFillAfter(!show);
        return set;
    }
}
