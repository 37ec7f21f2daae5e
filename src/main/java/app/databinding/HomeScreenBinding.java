/*
 * Holds the views of a ConstraintLayout screen: a rounded clipping content frame, two frames,
 * three plain View dividers, header and content layouts, a FloatingActionButton, an icon, a Lottie
 * animation, a RecyclerView list, a title and a nested ToolbarBinding. The constructor takes all
 * fifteen and stores each in a public final field. No lookup happens here, so the views come from
 * whoever builds the binding, and getRoot returns the outer root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DJRoundClipConstraintLayout contentFrame;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final ConstraintLayout content;

    /**
     * This field is a ToolbarBinding object rather than a View, unlike the other fields.
     */
    @NonNull
    public final ToolbarBinding toolbarPanel;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final View footerDivider;

    /**
     * Three parameters are plain View, and several share FrameLayout or ConstraintLayout. Argument
     * order is the only thing tying each view to its field, so a swap between same-typed arguments
     * compiles without error.
     */
    public HomeScreenBinding(@NonNull ConstraintLayout rootView2,
@NonNull DJRoundClipConstraintLayout contentFrame2, @NonNull FrameLayout frameTop2,
        @NonNull FrameLayout frameBottom2, @NonNull View topDivider2, @NonNull View bottomDivider2,
        @NonNull ConstraintLayout header2, @NonNull FloatingActionButton fab2,
        @NonNull ImageView icon2, @NonNull LottieAnimationView animation2,
        @NonNull ConstraintLayout content2, @NonNull ToolbarBinding toolbarPanel2,
        @NonNull RecyclerView list2, @NonNull TextView title2, @NonNull View footerDivider2) {
        
        this.rootView = rootView2;
        this.contentFrame = contentFrame2;
        this.frameTop = frameTop2;
        this.frameBottom = frameBottom2;
        this.topDivider = topDivider2;
        this.bottomDivider = bottomDivider2;
        this.header = header2;
        this.fab = fab2;
        this.icon = icon2;
        this.animation = animation2;
        this.content = content2;
        this.toolbarPanel = toolbarPanel2;
        this.list = list2;
        this.title = title2;
        this.footerDivider = footerDivider2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootView, not header or content, which are separate ConstraintLayout fields.
        return rootView;
    }
}
