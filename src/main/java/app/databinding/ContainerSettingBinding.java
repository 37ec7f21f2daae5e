/*
 * Binds a RelativeLayout root to its single ContainerView child, found under R.id.container. bind
 * does the lookup and construction, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.setting.view.ContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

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

    @NonNull
    public static ContainerSettingBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Only one lookup happens, so whenever the block is left, id is R.id.container.
        missingId: {
            id = R.id.container;
            // The assignment to ContainerView throws ClassCastException if the view under this id
            // is some other type.
            ContainerView container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root given to bind is not a
            // RelativeLayout.
            return new ContainerSettingBinding((RelativeLayout) rootView, container2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of R.id.container, so a layout lacking that
        // child fails at bind time rather than later when container is read.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
