/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: a round-clip
 * container, three frames, a ComposeView and an image. Instances come either from the constructor,
 * which stores each argument as given, or from bind, which looks up six children of an inflated
 * root by id. bind fails with a NullPointerException naming the first id it cannot find. getRoot
 * and getAdCard hand back stored views and never search again.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.roundview.DJRoundClipConstraintLayout;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;
import androidx.annotation.NonNull;

public final class ComposeHostBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final DJRoundClipConstraintLayout clipLayout;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final ComposeView composeView;
    public final ImageView imageView;

    public ComposeHostBinding(ConstraintLayout root,
                              DJRoundClipConstraintLayout clipLayout,
                              FrameLayout firstFrame,
                              FrameLayout secondFrame,
                              FrameLayout thirdFrame,
                              ComposeView composeView,
                              ImageView imageView){
                              // Arguments are stored without checks; bind passes only non-null
                              // children, but a direct caller's views are kept as they come.
                              this.root=root;
                              this.clipLayout=clipLayout;
                              this.firstFrame=firstFrame;
                              this.secondFrame=secondFrame;
                              this.thirdFrame=thirdFrame;
                              this.composeView=composeView;
                              this.imageView=imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    // The names the layout's callers use for the same views.
    @NonNull
    public DJRoundClipConstraintLayout getAdCard() {
        // Same object as the clipLayout field, so work done through either name affects one view.
        return clipLayout;
    }

    /**
     * Expects rootView to be a ConstraintLayout, because it is cast without a check at the end; a
     * different root type raises ClassCastException only after all six children were found.
     */
    @NonNull
    public static ComposeHostBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Every success path returns from inside this block, so falling out of it means a lookup
        // failed and id still holds that lookup's resource id.
        missingId: {
            id = R.id.clip_layout;
            // findChildViewById searches rootView's children, not rootView itself; a match of the
            // wrong class fails the unchecked generic cast with ClassCastException rather than
            // producing null.
            DJRoundClipConstraintLayout clipLayout = ViewBindings.findChildViewById(rootView, id);
            if (clipLayout == null) {
                break missingId;
            }
            id = R.id.first_frame;
            FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
            if (firstFrame == null) {
                break missingId;
            }
            id = R.id.second_frame;
            FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
            if (secondFrame == null) {
                break missingId;
            }
            id = R.id.third_frame;
            FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
            if (thirdFrame == null) {
                break missingId;
            }
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            return new ComposeHostBinding((ConstraintLayout) rootView, clipLayout, firstFrame, secondFrame, thirdFrame, composeView, imageView);
        }
        // Example: if compose_view is absent, the first four lookups pass, id is
        // R.id.compose_view, and its full resource name is appended to the decoded prefix;
        // image_view is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
