/*
 * Wraps a layout whose only bound view is its ConstraintLayout root; bind checks and casts the
 * given view, and getRoot returns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ConstraintRootBinding(@NonNull ConstraintLayout rootView2) {
        
        this.rootView = rootView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintRootBinding bind(@NonNull View rootView) {
        // An explicit null check throws a NullPointerException naming rootView before the cast. A
        // non-null view of another type fails at the cast below with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ConstraintRootBinding((ConstraintLayout) rootView);
    }
}
