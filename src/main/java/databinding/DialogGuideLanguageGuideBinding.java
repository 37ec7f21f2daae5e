/*
 * Inflates or wraps the dialog_guide_language_guide layout and keeps its root LinearLayout and
 * five TextViews: an OK control, three step lines and a title. The inflate overloads differ only
 * in parent handling and always finish in bind. bind looks up the five ids in a fixed order, and
 * the first one that has no view ends the lookup with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout dialog_guide_language_guide: the views that the code reads, looked up by id. */
public final class DialogGuideLanguageGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views without checking them. Only bind guarantees that each one exists under the
     * root.
     */
    public DialogGuideLanguageGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk, @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideLanguageGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given a parent to build its layout
        // parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideLanguageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static DialogGuideLanguageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root. Any
        // attaching is done by addView afterwards.
        View root = inflater.inflate(R.layout.dialog_guide_language_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideLanguageGuideBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.btnOk;
            // btnOk is cast to TextView, so the layout must give this id a TextView or a subclass
            // of it, or the cast throws a ClassCastException.
            TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.tv_step_1;
            TextView tvStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }
            id = R.id.tv_step_2;
            TextView tvStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }
            id = R.id.tv_step_3;
            TextView tvStep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // All five views were found by this point. Casting the root throws a
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new DialogGuideLanguageGuideBinding((LinearLayout) rootView, btnOk, tvStep1, tvStep2, tvStep3, tvTitle);
        }
        // id is the last value set before the break. For example, if tv_step_1 and tv_step_2 exist
        // but tv_step_3 is missing, the name of tv_step_3 ends the message, and tv_title is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
