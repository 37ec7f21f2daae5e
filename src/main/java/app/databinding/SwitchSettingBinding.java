package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.framework.widget.roundview.DJRoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DJRoundLinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView title;

    public SwitchSettingBinding(@NonNull ConstraintLayout rootView2,
@NonNull DJRoundLinearLayout container2, @NonNull ImageView icon2,
        @NonNull SwitchCompat toggle2, @NonNull TextView title2) {
        
        this.rootView = rootView2;
        this.container = container2;
        this.icon = icon2;
        this.toggle = toggle2;
        this.title = title2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
