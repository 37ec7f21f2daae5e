/*
 * Holds only a ConstraintLayout root, supplied by the caller and returned by getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public EmptyStateBinding(@NonNull ConstraintLayout rootView2) {
        
        this.rootView = rootView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
