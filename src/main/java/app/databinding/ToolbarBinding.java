/*
 * Wraps the toolbar layout and no child views: bind accepts any non-null view that is a
 * ConstraintLayout, and getRoot hands it back unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout toolbar: the views that the code reads, looked up by id. */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public ToolbarBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when the parent is non-null.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against the parent for layout params but never attached by the inflater;
        // attaching happens only below, and a null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Null gets a NullPointerException with the message "rootView", since the annotation alone
        // does not stop a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is some other view class.
        return new ToolbarBinding((ConstraintLayout) rootView);
    }
}
