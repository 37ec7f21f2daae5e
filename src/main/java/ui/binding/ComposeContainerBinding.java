/*
 * Holds the views of a layout that pairs a Compose host with three frames and an icon inside a
 * clipping container. bind searches below a root for six required ids in a fixed order, casts the
 * root to ConstraintLayout once all are found and hands everything to the constructor. The first
 * id not found ends the search with a NullPointerException naming that id.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.roundview.DJRoundClipConstraintLayout;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

public final class ComposeContainerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ComposeView composeView;
    @NonNull public final ImageView iconImage;
    @NonNull public final FrameLayout leftFrame;
    @NonNull public final FrameLayout centerFrame;
    @NonNull public final DJRoundClipConstraintLayout clipContainer;
    @NonNull public final FrameLayout rightFrame;
    /**
     * leftFrame, centerFrame and rightFrame are all FrameLayout, so a swap still compiles; bind
     * passes them left, center, right.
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

    @Override @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Precondition: rootView is a ConstraintLayout with all six ids among its descendants; a root
     * that is not a ViewGroup fails on clip_container, the first search.
     */
    @NonNull
    public static ComposeContainerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.clip_container;
            // findChildViewById searches only below rootView, so an id carried by the root itself
            // is not found.
            DJRoundClipConstraintLayout clipContainer = ViewBindings.findChildViewById(rootView, id);
            if (clipContainer == null) {
                break missingId;
            }
            id = R.id.left_frame;
            FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }
            id = R.id.center_frame;
            FrameLayout centerFrame = ViewBindings.findChildViewById(rootView, id);
            if (centerFrame == null) {
                break missingId;
            }
            id = R.id.right_frame;
            FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            // The root cast runs last, so a root of the wrong type shows up as ClassCastException
            // only when no id is missing.
            return new ComposeContainerBinding((ConstraintLayout) rootView, clipContainer, leftFrame, centerFrame, rightFrame, composeView, iconImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is AppHelper.decodeString's result followed by the missing id's resource
        // name.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
