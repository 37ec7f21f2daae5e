/*
 * Binds activity_challenge_detail: a ComposeView and two ImageViews, found by id under a
 * ConstraintLayout root. Inflation and direct binding both go through bind, which checks the ids
 * in the order compose_view, iv_back, iv_more. bind returns the binding only when all three exist,
 * and otherwise throws a NullPointerException naming the first one missing.
 */
package databinding;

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

/** View binding for layout activity_challenge_detail: the views that the code reads, looked up by id. */
public final class ChallengeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    /**
     * Plain field assignment; the non-null guarantee comes from bind's checks.
     */
    public ChallengeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull ImageView ivBack, @NonNull ImageView ivMore) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
    }

    /**
     * Returns the root cast in bind, not a copy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChallengeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches only if a parent exists, which keeps the next overload from calling addView on
        // null.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ChallengeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false means root is the inflated layout, not parent, so bind always
        // searches the right tree.
        View root = inflater.inflate(R.layout.activity_challenge_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If iv_more alone were missing, compose_view and iv_back would resolve, id would end as
     * R.id.iv_more, and that name would appear in the exception.
     */
    @NonNull
    public static ChallengeDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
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
            id = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            // Built only after all three children were resolved.
            return new ChallengeDetailBinding((ConstraintLayout) rootView, composeView, ivBack, ivMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id holds the failed lookup, and its resource name ends the message.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
