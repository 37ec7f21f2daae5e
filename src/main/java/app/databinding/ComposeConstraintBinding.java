/*
 * Holds a ConstraintLayout root and a ComposeView, both passed in through the constructor and read
 * through public fields. There is no bind method, so the caller must find both views itself, and
 * getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ComposeConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeHost;

    public ComposeConstraintBinding(@NonNull ConstraintLayout rootView2,
@NonNull ComposeView composeHost2) {
        
        this.rootView = rootView2;
        this.composeHost = composeHost2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
