/*
 * Holds a LinearLayout root with a list and an action button, all supplied by the caller; getRoot
 * returns that root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.roundview.DJRoundTextView;

public final class ListWithButtonBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final DJRoundTextView actionButton;
    public ListWithButtonBinding(@NonNull LinearLayout rootLayout,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull DJRoundTextView actionButton) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
