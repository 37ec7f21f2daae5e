/*
 * Binds the activity_step_compose layout under a ConstraintLayout root. bind requires seven views
 * by id and throws a NullPointerException naming the first one missing. These include an unlock
 * layout, a ComposeView, an empty-state layout, two images, a Lottie animation and a no-data text.
 * The constructor also fills titleText by searching the root for tv_title, and that lookup is not
 * part of bind's checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.airbnb.lottie.LottieAnimationView;

/** View binding for layout activity_step_compose: the views that the code reads, looked up by id. */
public final class ActivityStepComposeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnUnlock;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    /**
     * A Lottie animation view; it is bound like the others and needs id lottieView in the layout.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView tvNoData;

    /** The screen title (tv_title). */
    @NonNull
    public final TextView titleText;

    /**
     * Takes seven views but sets eight fields; titleText comes from the root passed here, not from
     * a parameter.
     */
    public ActivityStepComposeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnUnlock, @NonNull ComposeView composeView, @NonNull LinearLayout emptyLayout, @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull LottieAnimationView lottieView, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.btnUnlock = btnUnlock;
        this.composeView = composeView;
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.lottieView = lottieView;
        this.tvNoData = tvNoData;
        // Runs on every construction, including direct calls that bypass bind. findViewById
        // returns null when no view in the root's tree has id tv_title, and no exception follows
        // from that here.
        this.titleText = rootView.findViewById(R.id.tv_title);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStepComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStepComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches only for a non-null parent, so the null-parent case never reaches addView.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityStepComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the layout root, which is attached manually
        // afterwards when asked.
        View root = inflater.inflate(R.layout.activity_step_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStepComposeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Lookups follow the order btn_unlock, compose_view, empty_layout, iv_back, iv_more,
        // lottieView, tv_no_data. For example, with tv_no_data absent and the rest present, all
        // six earlier lookups succeed and the error names tv_no_data.
        missingId: {
            id = R.id.btn_unlock;
            LinearLayout btnUnlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnUnlock == null) {
                break missingId;
            }
            id = R.id.compose_view;
            // The view with id compose_view must be a ComposeView, or the cast throws
            // ClassCastException.
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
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
            id = R.id.lottieView;
            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.tv_no_data;
            TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout. The constructor then also searches it for
            // tv_title.
            return new ActivityStepComposeBinding((ConstraintLayout) rootView, btnUnlock, composeView, emptyLayout, ivBack, ivMore, lottieView, tvNoData);
        }
        // Resolves the failed id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
