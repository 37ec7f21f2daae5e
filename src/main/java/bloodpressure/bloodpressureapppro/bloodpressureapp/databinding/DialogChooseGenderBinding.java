/*
 * Binds the dialog_choose_gender layout to typed fields: a gender picker and a save text under a
 * ConstraintLayout root. The inflate overloads all lead to the three-argument one, which inflates,
 * optionally attaches and then calls bind. bind looks each view up by id and throws a
 * NullPointerException naming the first missing id. A binding is therefore never built with a null
 * child.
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
import com.android.framework.guide.GuideGenderView;

/** View binding for layout dialog_choose_gender: the views that the code reads, looked up by id. */
public final class DialogChooseGenderBinding implements ViewBinding {
    /**
     * The root view that getRoot returns; unlike the children it is private.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GuideGenderView guideGenderView;

    @NonNull
    public final TextView tvSave;

    /**
     * Takes views that have already been found; bind is where instances are built after both
     * lookups succeed.
     */
    public DialogChooseGenderBinding(@NonNull ConstraintLayout rootView, @NonNull GuideGenderView guideGenderView, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.guideGenderView = guideGenderView;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself and not the parent;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_choose_gender, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null; the
            // two-argument overload avoids this by passing parent != null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseGenderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Leaving this block through break goes straight to the throw, so id identifies the view
        // that was not found.
        missingId: {
            id = R.id.guide_gender_view;
            GuideGenderView guideGenderView = (GuideGenderView) ViewBindings.findChildViewById(rootView, id);
            if (guideGenderView == null) {
                break missingId;
            }
            // tv_save is looked up only after guide_gender_view is found, so a layout missing both
            // reports guide_gender_view.
            id = R.id.tv_save;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            return new DialogChooseGenderBinding((ConstraintLayout) rootView, guideGenderView, tvSave);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
