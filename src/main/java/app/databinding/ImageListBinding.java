package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final RecyclerView list;

    public ImageListBinding(@NonNull ConstraintLayout rootView2,
@NonNull AppCompatImageView leftIcon2, @NonNull AppCompatImageView rightIcon2,
        @NonNull AppCompatTextView label2, @NonNull RecyclerView list2) {
        
        this.rootView = rootView2;
        this.leftIcon = leftIcon2;
        this.rightIcon = rightIcon2;
        this.label = label2;
        this.list = list2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
