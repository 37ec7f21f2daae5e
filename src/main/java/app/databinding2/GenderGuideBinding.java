/*
 * Holds typed references to a frame root, a GuideGenderView and a DJRoundTextView button, all of
 * which the caller passes to the constructor. getRoot returns the frame so the layout can be
 * attached as one view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.framework.guide.GuideGenderView;
import com.android.framework.widget.roundview.DJRoundTextView;

public final class GenderGuideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final GuideGenderView genderView;

    @NonNull
    public final DJRoundTextView nextButton;

    public GenderGuideBinding(@NonNull FrameLayout rootView, @NonNull GuideGenderView genderView,
                               @NonNull DJRoundTextView nextButton) {
        this.rootLayout = rootView;
        this.genderView = genderView;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
