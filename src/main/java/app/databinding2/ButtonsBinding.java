package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.roundview.DJRoundTextView;

/**
 * Holds two buttons, an icon and a divider of one layout. All are fixed at construction.
 */
public final class ButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DJRoundTextView firstButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final DJRoundTextView secondButton;

    @NonNull
    public final View topDivider;

    /**
     * firstButton and secondButton share a type. Swapping them compiles but exchanges which view
     * each field holds.
     */
    public ButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull DJRoundTextView firstButton,
                           @NonNull DJRoundTextView secondButton, @NonNull ImageView iconImage,
                           @NonNull View topDivider) {
        this.rootLayout = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
