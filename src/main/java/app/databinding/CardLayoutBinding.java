package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout bottomLayout;

    public CardLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView cardView,
                              @NonNull FrameLayout contentFrame,
                              @NonNull ConstraintLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentFrame = contentFrame;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
