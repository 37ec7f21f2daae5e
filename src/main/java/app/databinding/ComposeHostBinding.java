/*
 * Holds a RelativeLayout root and a ComposeView, both supplied by the constructor's caller and
 * read through public fields. Nothing here looks views up, and getRoot returns the RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeHostBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ComposeView composeHost;

    public ComposeHostBinding(@NonNull RelativeLayout rootView2,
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
