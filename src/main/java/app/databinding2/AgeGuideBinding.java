/*
 * Holds typed references to a frame root, a GuideAgeView and a DJRoundTextView button, all of
 * which the caller passes to the constructor. getRoot returns the frame, which meets the
 * ViewBinding contract so the whole layout can be attached through one view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.framework.guide.GuideAgeView;
import com.android.framework.widget.roundview.DJRoundTextView;

public final class AgeGuideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final GuideAgeView ageView;

    @NonNull
    public final DJRoundTextView nextButton;

    public AgeGuideBinding(@NonNull FrameLayout rootView, @NonNull GuideAgeView ageView,
                            @NonNull DJRoundTextView nextButton) {
        this.rootLayout = rootView;
        this.ageView = ageView;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
