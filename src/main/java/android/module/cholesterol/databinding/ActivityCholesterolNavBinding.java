/*
 * Inflates the cholesterol nav layout and exposes its ad card, Compose host and back icon as typed
 * fields. Every inflate overload ends in bind, which looks up the three ids in a fixed order and
 * throws on the first one absent instead of building a partial binding.
 */
package android.module.cholesterol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout;

/** View binding for layout activity_cholesterol_nav: the views that the code reads, looked up by id. */
public final class ActivityCholesterolNavBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DJRoundClipConstraintLayout adCard;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ImageView ivBack;

    public ActivityCholesterolNavBinding(@NonNull ConstraintLayout rootView, @NonNull DJRoundClipConstraintLayout adCard, @NonNull ComposeView composeView, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.composeView = composeView;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCholesterolNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCholesterolNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is given.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityCholesterolNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not the parent, and bind
        // searches the right tree.
        View root = inflater.inflate(R.layout.activity_cholesterol_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCholesterolNavBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // If compose_view is absent, adCard was already found, id is R.id.compose_view, and the
        // break skips the return to reach the exception.
        missingId: {
            id = R.id.ad_card;
            // The round-clip layout class must match what the layout declares under ad_card, or
            // the cast throws.
            DJRoundClipConstraintLayout adCard = (DJRoundClipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (adCard == null) {
                break missingId;
            }
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // All three found; the layout root must be a ConstraintLayout for this cast.
            return new ActivityCholesterolNavBinding((ConstraintLayout) rootView, adCard, composeView, ivBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the missing view's full resource name.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
