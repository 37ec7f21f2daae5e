/*
 * Binds six views of the activity_stage_range layout under a ConstraintLayout root: two images, a
 * title text, a foreground view and a RecyclerView that is exposed twice. bind looks each up by id
 * in order and throws a NullPointerException naming the first missing id. The recyclerView and
 * rvStageRange fields are filled from the same id, so both refer to one view object. The inflate
 * overloads only differ in whether and where the root is attached before bind runs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout activity_stage_range: the views that the code reads, looked up by id. */
public final class ActivityStageRangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView acIvBack;

    @NonNull
    public final AppCompatImageView acIvMore;

    @NonNull
    public final AppCompatTextView acTvTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the same RecyclerView as recyclerView, since bind finds both with R.id.rv_stage_range.
     */
    @NonNull
    public final RecyclerView rvStageRange;

    @NonNull
    public final View vFg;

    public ActivityStageRangeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView acIvBack, @NonNull AppCompatImageView acIvMore, @NonNull AppCompatTextView acTvTitle, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvStageRange, @NonNull View vFg) {
        this.rootView = rootView;
        this.acIvBack = acIvBack;
        this.acIvMore = acIvMore;
        this.acTvTitle = acTvTitle;
        this.recyclerView = recyclerView;
        this.rvStageRange = rvStageRange;
        this.vFg = vFg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStageRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStageRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when parent is non-null, so addView below is never called on null
        // through this overload.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityStageRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout's root rather than the parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.activity_stage_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStageRangeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The block breaks at the first missing view with id naming it; falling out of the block
        // is the only way to the throw below.
        missingId: {
            id = R.id.ac_iv_back;
            AppCompatImageView acIvBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (acIvBack == null) {
                break missingId;
            }
            id = R.id.ac_iv_more;
            AppCompatImageView acIvMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (acIvMore == null) {
                break missingId;
            }
            id = R.id.ac_tv_title;
            AppCompatTextView acTvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvTitle == null) {
                break missingId;
            }
            // Uses R.id.rv_stage_range, not an id named after the field. If that view is missing
            // the error is raised here, at the first of the two identical lookups.
            id = R.id.rv_stage_range;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Repeats the lookup just made, so it returns the view already found and cannot fail
            // once the previous step succeeded.
            id = R.id.rv_stage_range;
            RecyclerView rvStageRange = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvStageRange == null) {
                break missingId;
            }
            id = R.id.v_fg;
            // A plain View cast accepts a view of any type with id v_fg.
            View vFg = (View) ViewBindings.findChildViewById(rootView, id);
            if (vFg == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast. recyclerView and rvStageRange are
            // passed as the same object.
            return new ActivityStageRangeBinding((ConstraintLayout) rootView, acIvBack, acIvMore, acTvTitle, recyclerView, rvStageRange, vFg);
        }
        // Turns the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
