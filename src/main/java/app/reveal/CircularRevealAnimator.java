package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * An animator that combines a {@link android.view.ViewAnimationUtils#createCircularReveal(View, int, int, float, float)
 * circular reveal} with a {@link CircularRevealWidget.CircularRevealEvaluator}.
 */
public final class CircularRevealAnimator {

    /**
     * Creates a circular reveal animator for the given view.
     *
     * @param view The view that will handle the reveal.
     * @param cx The center point's x-coordinate in pixels, relative to the view's coordinate system.
     * @param cy The center point's y-coordinate in pixels, relative to the view's coordinate system.
     * @param endRadius The final revealed radius of the circle.
     * @return A new {@link Animator} with the given animation parameters.
     */
    @NonNull
    public static AnimatorSet createRevealAnimator(
            @NonNull CircularRevealWidget view, float cx, float cy, float endRadius) {
        // Evaluates the reveal information.
        ObjectAnimator revealInfoAnimator =
                ObjectAnimator.ofObject(
                        view,
                        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                        new CircularRevealWidget.RevealInfo(cx, cy, endRadius));

        // The start radius comes from the widget's current RevealInfo, so it must be set before
        // this call or an IllegalStateException is thrown.
        CircularRevealWidget.RevealInfo revealInfo = view.getRevealInfo();

        if (revealInfo == null) {
            throw new IllegalStateException(
                    "Caller must set a non-null RevealInfo before calling this.");
        }

        // With only an end value given, the ObjectAnimator starts from the property's current
        // value, which is the same circle as this start radius.
        float startRadius = revealInfo.radius;

        // Creates the reveal animator.
        Animator revealAnimator =
                ViewAnimationUtils.createCircularReveal(
                        (View) view, (int) cx, (int) cy, startRadius, endRadius);

        // Animates the animators together.
        AnimatorSet set = new AnimatorSet();
        // Both animators run together, so the stored RevealInfo follows the clipped outline. The
        // cx and cy values are truncated to int only for the platform reveal.
        set.playTogether(revealInfoAnimator, revealAnimator);
        return set;
    }
}
