/*
 * Inflates or wraps the fragment_hr_guide_anim layout, whose root ConstraintLayout holds one
 * GuideMeasureView. The inflate overloads choose a parent and an attach flag, inflate without
 * attaching, and pass the root to bind. bind returns the binding once guideMeasureView is found
 * and throws, naming that id, when it is not.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.module.heartrate.guide.GuideMeasureView;

/** View binding for layout fragment_hr_guide_anim: the views that the code reads, looked up by id. */
public final class FragmentHrGuideAnimBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GuideMeasureView guideMeasureView;

    public FragmentHrGuideAnimBinding(@NonNull ConstraintLayout rootView, @NonNull GuideMeasureView guideMeasureView) {
        this.rootView = rootView;
        this.guideMeasureView = guideMeasureView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHrGuideAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHrGuideAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A non-null parent means the new root is also added to it.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentHrGuideAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value the new root for bind. The manual addView below handles
        // attaching.
        View root = inflater.inflate(R.layout.fragment_hr_guide_anim, parent, false);
        if (attachToParent) {
            // This throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHrGuideAnimBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.guideMeasureView;
            // GuideMeasureView is a custom class, so a view of another type under this id throws a
            // ClassCastException here.
            GuideMeasureView guideMeasureView = (GuideMeasureView) ViewBindings.findChildViewById(rootView, id);
            if (guideMeasureView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new FragmentHrGuideAnimBinding((ConstraintLayout) rootView, guideMeasureView);
        }
        // Only one id is checked, so the message here always names guideMeasureView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
