package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.setting.view.ContainerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollContainerBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ContainerView container;

    public ScrollContainerBinding(@NonNull ScrollView scrollView, @NonNull ContainerView container) {
        this.scrollView = scrollView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
