/*
 * Holds typed references to two DJRoundTextView buttons, an icon and a divider under a
 * ConstraintLayout root. bind looks up each child by id in a fixed order and returns the binding
 * once all four are found. If one is absent, it throws a NullPointerException whose message ends
 * with that view's resource name. getRoot returns the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.roundview.DJRoundTextView;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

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
     * The parameter order differs from the field order: both buttons come before the icon.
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

    @NonNull
    public static ButtonsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // A break from any check skips the return and reaches the exception, with id naming the
        // failed lookup.
        missingId: {
            id = R.id.first_button;
            // The lookup searches beneath the root, not the root itself; a null result means no
            // view has this id.
            DJRoundTextView firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.second_button;
            DJRoundTextView secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other type throws ClassCastException
            // here.
            return new ButtonsBinding((ConstraintLayout) rootView, firstButton, secondButton, iconImage, topDivider);
        }
        // Only the first missing view is reported, because the lookups stop there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
