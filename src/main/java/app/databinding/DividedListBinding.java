/*
 * Groups the views of a list with a divider above and below it: a root ConstraintLayout, two
 * divider Views and a RecyclerView. The constructor stores all four as given, and getRoot returns
 * the root layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DividedListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final RecyclerView list;

    public DividedListBinding(@NonNull ConstraintLayout rootLayout, @NonNull View topDivider,
                               @NonNull View bottomDivider, @NonNull RecyclerView list) {
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
