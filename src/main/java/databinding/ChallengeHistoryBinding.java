/*
 * Binds activity_challenge_history: a ComposeView, an ImageView and a TextView, found by id under
 * a ConstraintLayout root. The inflate overloads inflate without attaching, add the root to the
 * parent if told to, then call bind. bind either produces the binding or throws a
 * NullPointerException whose message ends with the first unresolved id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout activity_challenge_history: the views that the code reads, looked up by id. */
public final class ChallengeHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Found by id tv_title; a view with that id of any non-TextView type makes bind's cast throw.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Does no lookups or checks of its own. bind supplies views it has already verified are
     * present.
     */
    public ChallengeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root without a parent and without parent-derived layout params.
     */
    @NonNull
    public static ChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only guides layout params here. Attaching is done separately so that bind
        // receives this layout's root and not the parent.
        View root = inflater.inflate(R.layout.activity_challenge_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is compose_view, iv_back, tv_title, and the first null ends the search. For example, a
     * layout lacking iv_back reports iv_back even if tv_title is also absent.
     */
    @NonNull
    public static ChallengeHistoryBinding bind(@NonNull View rootView) {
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
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout here, once all three children have been found.
            return new ChallengeHistoryBinding((ConstraintLayout) rootView, composeView, ivBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing id's resource name is concatenated onto the message.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
