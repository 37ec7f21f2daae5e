/*
 * Binds a ConstraintLayout item to two AppCompatImageViews, an AppCompatTextView and a
 * RecyclerView. bind finds them by R.id.left_icon, R.id.right_icon, R.id.label and R.id.list, in
 * that order. It stops at the first one absent and throws with its resource name; otherwise it
 * builds the binding through the constructor. getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

public final class ImageListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final RecyclerView list;

    public ImageListBinding(@NonNull ConstraintLayout rootView2,
@NonNull AppCompatImageView leftIcon2, @NonNull AppCompatImageView rightIcon2,
        @NonNull AppCompatTextView label2, @NonNull RecyclerView list2) {
        
        this.rootView = rootView2;
        this.leftIcon = leftIcon2;
        this.rightIcon = rightIcon2;
        this.label = label2;
        this.list = list2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // id is set before each lookup, so when break leaves the block it names the view just
        // missed. For example, with left_icon and right_icon present but label absent, id ends as
        // R.id.label and R.id.list is never searched.
        missingId: {
            id = R.id.left_icon;
            AppCompatImageView leftIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon2 == null) {
                break missingId;
            }
            id = R.id.right_icon;
            AppCompatImageView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon2 == null) {
                break missingId;
            }
            id = R.id.label;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
            if (list2 == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed. The cast to ConstraintLayout throws
            // ClassCastException for any other root type.
            return new ImageListBinding((ConstraintLayout) rootView, leftIcon2, rightIcon2, label2, list2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message is a prefix from AppHelper.decodeString
        // followed by the missing resource name, so a binding with a null field is never returned.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
