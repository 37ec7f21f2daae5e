/*
 * Holds the views of a ConstraintLayout screen: a header, two frames, a Lottie loading animation,
 * separate emptyState and content layouts, a rounded indicator, a RecyclerView list, a footer and
 * a divider. All eleven are handed to the constructor and kept in public final fields, and getRoot
 * returns the root. Nothing in this class looks views up or decides which of loading, emptyState
 * or content is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.framework.widget.roundview.DJRoundView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final LottieAnimationView loading;

    @NonNull
    public final ConstraintLayout emptyState;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final DJRoundView indicator;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView footer;

    @NonNull
    public final View divider;

    /**
     * frameOne and frameTwo share a type, as do emptyState and content. Only argument position
     * decides which view lands in which field, and a swap compiles without error.
     */
    public ProgressListBinding(@NonNull ConstraintLayout rootView2,
@NonNull AppCompatTextView header2, @NonNull FrameLayout frameOne2,
        @NonNull FrameLayout frameTwo2, @NonNull LottieAnimationView loading2,
        @NonNull ConstraintLayout emptyState2, @NonNull ConstraintLayout content2,
        @NonNull DJRoundView indicator2, @NonNull RecyclerView list2, @NonNull TextView footer2,
        @NonNull View divider2) {
        
        this.rootView = rootView2;
        this.header = header2;
        this.frameOne = frameOne2;
        this.frameTwo = frameTwo2;
        this.loading = loading2;
        this.emptyState = emptyState2;
        this.content = content2;
        this.indicator = indicator2;
        this.list = list2;
        this.footer = footer2;
        this.divider = divider2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
