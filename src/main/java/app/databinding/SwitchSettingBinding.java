/*
 * Binds a ConstraintLayout settings row to a rounded container, an icon, a SwitchCompat toggle and
 * a title, looked up by R.id.container, R.id.icon, R.id.toggle and R.id.title. bind stops at the
 * first missing id and throws with its resource name. With all four present it calls the
 * constructor, which stores them in public final fields. getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.framework.widget.roundview.DJRoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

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

    @NonNull
    public static SwitchSettingBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // id is reassigned before every lookup, so after a break it names the failed one. For
        // example, a row with container and icon but no toggle leaves id at R.id.toggle.
        missingId: {
            id = R.id.container;
            // The result is typed DJRoundLinearLayout. A view of another type under R.id.container
            // fails at this assignment with ClassCastException, not at the null check.
            DJRoundLinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.toggle;
            SwitchCompat toggle2 = ViewBindings.findChildViewById(rootView, id);
            if (toggle2 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new SwitchSettingBinding((ConstraintLayout) rootView, container2, icon2, toggle2, title2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix from AppHelper.decodeString plus the missing view's resource
        // name.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
