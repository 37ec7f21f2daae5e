/*
 * Holds typed references to the views of a card layout: a root ConstraintLayout containing a
 * CardView, a FrameLayout content area and a bottom ConstraintLayout. The static bind method looks
 * up the three child views under a given root, builds the binding from them, and getRoot hands
 * back that root for attaching to the screen. A failed lookup ends binding with a
 * NullPointerException whose message names the missing view's resource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

public final class CardLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout bottomLayout;

    public CardLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView cardView,
                              @NonNull FrameLayout contentFrame,
                              @NonNull ConstraintLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentFrame = contentFrame;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path below;
        // control reaches the return only when all three views are found.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            // The root itself is cast rather than looked up, so a root that is not a
            // ConstraintLayout fails here with ClassCastException instead of taking the
            // null-pointer path.
            return new CardLayoutBinding((ConstraintLayout) rootView, cardView, contentFrame, bottomLayout);
        }
        // getResourceName turns the numeric id left by the failed step into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
