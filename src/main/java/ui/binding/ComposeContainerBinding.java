package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.roundview.DJRoundClipConstraintLayout;

/**
 * Final references to the views of one layout, set once by the constructor.
 */
public final class ComposeContainerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ComposeView composeView;
    @NonNull public final ImageView iconImage;
    @NonNull public final FrameLayout leftFrame;
    @NonNull public final FrameLayout centerFrame;
    @NonNull public final DJRoundClipConstraintLayout clipContainer;
    @NonNull public final FrameLayout rightFrame;
    /**
     * leftFrame, centerFrame and rightFrame share a type, so only their position tells them apart.
     */
    public ComposeContainerBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull DJRoundClipConstraintLayout clipContainer,
                                   @NonNull FrameLayout leftFrame,
                                   @NonNull FrameLayout centerFrame,
                                   @NonNull FrameLayout rightFrame,
                                   @NonNull ComposeView composeView,
                                   @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.clipContainer = clipContainer;
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.composeView = composeView;
        this.iconImage = iconImage;
    }

    /**
     * The root is rootLayout, not clipContainer.
     */
    @Override @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
