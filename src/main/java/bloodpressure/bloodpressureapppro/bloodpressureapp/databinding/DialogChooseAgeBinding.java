/*
 * Binds the dialog_choose_age layout to typed fields. Each inflate overload ends in the
 * three-argument one, which builds the view tree, adds it to a parent if asked, and hands it to
 * bind. bind finds the age picker and the save text by id and wraps them with the root. A layout
 * that lacks either view fails inside bind, not later when a field is used.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.guide.GuideAgeView;

/** View binding for layout dialog_choose_age: the views that the code reads, looked up by id. */
public final class DialogChooseAgeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts it, so a layout whose root is
     * not a ConstraintLayout fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GuideAgeView guideAgeView;

    @NonNull
    public final TextView tvSave;

    public DialogChooseAgeBinding(@NonNull ConstraintLayout rootView, @NonNull GuideAgeView guideAgeView, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.guideAgeView = guideAgeView;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is given: inflate(inflater, group) adds the root to
        // group, inflate(inflater, null) leaves it detached.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static DialogChooseAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root (with the parent's layout params) rather than the parent; addView then
        // attaches it.
        View root = inflater.inflate(R.layout.dialog_choose_age, parent, false);
        if (attachToParent) {
            // Only reached with a non-null parent through the two-argument overload; calling
            // directly with true and a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseAgeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // A break skips the return below and falls through to the throw, with id still holding the
        // lookup that failed.
        missingId: {
            id = R.id.guide_age_view;
            GuideAgeView guideAgeView = (GuideAgeView) ViewBindings.findChildViewById(rootView, id);
            if (guideAgeView == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            return new DialogChooseAgeBinding((ConstraintLayout) rootView, guideAgeView, tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name from getResourceName, of the form
        // package:id/name.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
