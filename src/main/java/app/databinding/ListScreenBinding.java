package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public ListScreenBinding(@NonNull ConstraintLayout rootView2, @NonNull View divider2,
@NonNull ConstraintLayout content2, @NonNull ImageView icon2, @NonNull RecyclerView list2,
        @NonNull TextView title2, @NonNull TextView subtitle2) {
        
        this.rootView = rootView2;
        this.divider = divider2;
        this.content = content2;
        this.icon = icon2;
        this.list = list2;
        this.title = title2;
        this.subtitle = subtitle2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
