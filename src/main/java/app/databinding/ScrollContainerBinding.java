/*
 * Binds a layout whose root is a ScrollView wrapping a single ContainerView. bind looks up only
 * the container by id, casts the given root to ScrollView, and throws a NullPointerException
 * naming the container's resource when it is missing; getRoot returns the scroll view.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.setting.view.ContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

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

    @NonNull
    public static ScrollContainerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // With one required view the labelled block holds a single check, but it keeps the same
        // shape as the multi-view binds: break leaves the block with id set to the missing view.
        missingId: {
            id = R.id.container;
            ContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            return new ScrollContainerBinding((ScrollView) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
