// Stand-in for razerdp BasePopup's AlphaConfig (obfuscated `a`): a fade; j is the transparent end's alpha, k says
// j was set.
package razerdp.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class a_2 {
    public float j = 0f;
    public boolean k;

    Animation build(boolean show) {
        float faded = k ? j : 0f;
        return show ? new AlphaAnimation(faded, 1f) : new AlphaAnimation(1f, faded);
    }
}
