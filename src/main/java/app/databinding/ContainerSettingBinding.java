package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.setting.view.ContainerView;

import androidx.viewbinding.ViewBinding;

public final class ContainerSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ContainerView container;

    public ContainerSettingBinding(@NonNull RelativeLayout rootView2,
@NonNull ContainerView container2) {
        
        this.rootView = rootView2;
        this.container = container2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
