/*
 * Binds dialog_common: two button views typed as plain View, and four TextViews for message,
 * negative label, positive label and title. The root ConstraintLayout is also exposed as
 * rootLayout. bind finds the six children by id in order, then builds the binding, passing the
 * root for both rootView and rootLayout. A missing id throws NullPointerException with that id's
 * resource name.
 */
package databinding;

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

/** View binding for layout dialog_common: the views that the code reads, looked up by id. */
public final class CommonDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget with id btn_neg satisfies the cast. Only its absence
     * makes bind fail.
     */
    @NonNull
    public final View btnNeg;

    @NonNull
    public final View btnPos;

    /**
     * Not looked up by id; bind passes the root itself, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNeg;

    @NonNull
    public final TextView tvPos;

    @NonNull
    public final TextView tvTitle;

    /**
     * rootView and rootLayout arrive as separate parameters, but bind supplies the same view for
     * both.
     */
    public CommonDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View btnNeg, @NonNull View btnPos, @NonNull ConstraintLayout rootLayout, @NonNull TextView tvMessage, @NonNull TextView tvNeg, @NonNull TextView tvPos, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.rootLayout = rootLayout;
        this.tvMessage = tvMessage;
        this.tvNeg = tvNeg;
        this.tvPos = tvPos;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing parent != null attaches only when a real parent exists.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so root is the dialog layout's own top view whether or not
        // a parent is given.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups run in the order btn_neg, btn_pos, tv_message, tv_neg, tv_pos, tv_title. If
     * tv_message and tv_title were both missing, only tv_message would be reported.
     */
    @NonNull
    public static CommonDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.btn_neg;
            // A plain View cast cannot fail on type; this lookup can fail only on absence.
            View btnNeg = (View) ViewBindings.findChildViewById(rootView, id);
            if (btnNeg == null) {
                break missingId;
            }
            id = R.id.btn_pos;
            View btnPos = (View) ViewBindings.findChildViewById(rootView, id);
            if (btnPos == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tv_neg;
            TextView tvNeg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNeg == null) {
                break missingId;
            }
            id = R.id.tv_pos;
            TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPos == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is cast once per argument, filling both rootView and rootLayout. Code that
            // changes one therefore sees the change through the other.
            return new CommonDialogBinding((ConstraintLayout) rootView, btnNeg, btnPos, (ConstraintLayout) rootView, tvMessage, tvNeg, tvPos, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the id that was not found.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
