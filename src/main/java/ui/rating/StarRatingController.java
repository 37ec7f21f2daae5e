/*
 * Drives a row of StarCheckView stars: animateStars steps one star at a time through a Handler
 * chain, and selectStars cancels that chain to set all stars at once. Messages with what 1 carry
 * the next index, the stop index and the finishAtEnd flag, and each step posts the next one 160 ms
 * later. currentIndex, animating and animator are shared between these calls and a
 * StarAnimatorListener, which nulls animator when an animation ends.
 */
package ui.rating;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.StarCheckView;

import java.util.ArrayList;
import java.util.List;

public final class StarRatingController {
    public ObjectAnimator animator;
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that builds the controller, which must have one.
     */
    public final Handler handler = new Handler() {
        @Override
        public final void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                animateStars(msg.arg1, msg.arg2, ((Boolean) msg.obj).booleanValue());
            }
        }
    };
    public int currentIndex = -1;
    public boolean animating = false;
    public final List<StarCheckView> stars;

    public StarRatingController(ArrayList arrayList) {
        this.stars = arrayList;
    }

    /**
     * Installs an empty anonymous end-of-animation listener on the last star, doing nothing when
     * the list is null, empty or ends in a null entry.
     */
    public final void finishAnimation(boolean finishAtEnd) {
        List list = this.stars;
        if (list != null && list.size() > 0) {
            final StarCheckView starCheckView = (StarCheckView) list.get(list.size() - 1);
            if (starCheckView == null) {
                return;
            }
            starCheckView.setOnAnimationEnd(new StarCheckView.a_2() {
            });
        }
    }

    public final void selectStars(int i) {
        // Repeating the current index is a no-op; otherwise pending step messages are dropped and
        // any running animator ended before stars 0 through i get true and the rest false.
        // Example: i = 2 on five stars passes true to indexes 0 to 2 and false to 3 and 4.
        if (currentIndex == i) {
            return;
        }
        currentIndex = i;
        handler.removeMessages(1);
        animating = true;
        ObjectAnimator objectAnimator = animator;
        if (objectAnimator != null) {
            objectAnimator.end();
        }
        for (int starIndex = 0; starIndex < stars.size(); starIndex++) {
            ((StarCheckView) stars.get(starIndex)).b(starIndex <= i, false);
        }
    }

    public final void animateStars(final int index, final int length, final boolean finishAtEnd) {
        final List<StarCheckView> list = stars;
        // Stops the chain once index passes length or leaves the list: with five stars,
        // animateStars(0, 4, true) steps through stars 0 to 4 at 160 ms intervals and ends at
        // index 5, and with three stars it ends at index 3 because the list is too short.
        if (length < index || list == null || list.size() <= index || index < 0) {
            finishAnimation(finishAtEnd);
            return;
        }
        final StarCheckView starCheckView = (StarCheckView) list.get(index);
        if (starCheckView == null) {
            finishAnimation(finishAtEnd);
            return;
        }
        starCheckView.setPosition(index);
        starCheckView.b(true, true);
        Message message = new Message();
        message.what = 1;
        // The next step targets index + 1 with the same stop index and flag, delivered to
        // handleMessage after 160 ms.
        message.arg1 = index + 1;
        message.arg2 = length;
        message.obj = Boolean.valueOf(finishAtEnd);
        handler.sendMessageDelayed(message, 160L);
    }

    /**
     * Unchecks each non-null star without cancelling pending step messages or changing
     * currentIndex.
     */
    public final void resetStars() {
        List<StarCheckView> list = stars;
        if (list == null) {
            return;
        }
        for (StarCheckView c : list) {
            if (c != null) {
                c.setCheck(false);
            }
        }
    }
}
