package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, icon and list of one layout. getRoot returns the ConstraintLayout passed as
 * rootView, typed as a plain View.
 */
public final class ListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerList;

    public ListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
                        @NonNull RecyclerView recyclerList) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
