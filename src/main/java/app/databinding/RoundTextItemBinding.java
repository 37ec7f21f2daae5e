package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.framework.widget.roundview.DJRoundTextView;

import androidx.viewbinding.ViewBinding;

public final class RoundTextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final DJRoundTextView badge;

    @NonNull
    public final TextView label;

    public RoundTextItemBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView icon2,
@NonNull DJRoundTextView badge2, @NonNull TextView label2) {
        
        this.rootView = rootView2;
        this.icon = icon2;
        this.badge = badge2;
        this.label = label2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
