/*
 * Binds a ConstraintLayout item to an ImageView, a rounded DJRoundTextView and a TextView, found
 * by R.id.icon, R.id.badge and R.id.label. bind looks these up in that order and throws on the
 * first absent one; otherwise it builds the binding. Three getters expose the same views a second
 * time under other names, so code using either set of names reads the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.framework.widget.roundview.DJRoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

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

    // The names the layout's callers use for the same views.
    @NonNull
    public DJRoundTextView getTvConfirmButton() {
        // Returns the badge field itself. No lookup is done, so this getter and badge give the
        // same object.
        return badge;
    }

    @NonNull
    public TextView getTvLater() {
        // Returns the label field, the view found under R.id.label.
        return label;
    }

    @NonNull
    public ImageView getIconClose() {
        // Returns the icon field, the view found under R.id.icon.
        return icon;
    }

    @NonNull
    public static RoundTextItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // When the block is left, id holds the id of the lookup that failed, for example
        // R.id.badge if icon was found and badge was not.
        missingId: {
            id = R.id.icon;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.badge;
            DJRoundTextView badge2 = ViewBindings.findChildViewById(rootView, id);
            if (badge2 == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new RoundTextItemBinding((ConstraintLayout) rootView, icon2, badge2, label2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the AppHelper.decodeString result followed by the missing view's resource
        // name.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
