package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.framework.widget.BottomBar;
import com.android.framework.widget.roundview.DJRoundLinearLayout;
import com.android.framework.widget.roundview.DJRoundView;

import androidx.viewbinding.ViewBinding;

public final class BottomBarCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final FrameLayout cardContent;

    @NonNull
    public final DJRoundLinearLayout panel;

    @NonNull
    public final BottomBar bottomBar;

    @NonNull
    public final DJRoundView indicatorOne;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final DJRoundView indicatorTwo;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public BottomBarCardBinding(@NonNull ConstraintLayout rootView2, @NonNull CardView card2,
@NonNull FrameLayout cardContent2, @NonNull DJRoundLinearLayout panel2,
        @NonNull BottomBar bottomBar2, @NonNull DJRoundView indicatorOne2,
        @NonNull FrameLayout frameOne2, @NonNull DJRoundView indicatorTwo2,
        @NonNull FrameLayout frameTwo2, @NonNull TextView titleText2,
        @NonNull TextView subtitleText2) {
        
        this.rootView = rootView2;
        this.card = card2;
        this.cardContent = cardContent2;
        this.panel = panel2;
        this.bottomBar = bottomBar2;
        this.indicatorOne = indicatorOne2;
        this.frameOne = frameOne2;
        this.indicatorTwo = indicatorTwo2;
        this.frameTwo = frameTwo2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
