/*
 * Clears the owner controller's animator field when an animation ends, so
 * StarRatingController.selectStars finds no finished animator to end.
 */
package ui.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class StarAnimatorListener extends AnimatorListenerAdapter {
    public final StarRatingController owner;

    public StarAnimatorListener(StarRatingController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.owner.animator = null;
    }
}
