/*
 * Holds typed references to two parallel sets of views under a plain root: a CheckBox, a
 * LinearLayout and a TextView for each set. bind finds all six children by id and throws, naming
 * the first one that is absent. The numbered getters return the same six objects as the public
 * fields, and getRoot returns the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

public final class DualCheckBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The constructor takes the views grouped by kind (check boxes, then layouts, then texts),
     * which is the same order bind uses to find and pass them.
     */
    public DualCheckBinding(@NonNull View rootView, @NonNull CheckBox firstCheckBox,
                             @NonNull CheckBox secondCheckBox, @NonNull LinearLayout firstLayout,
                             @NonNull LinearLayout secondLayout, @NonNull TextView firstText,
                             @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // The names the layout's callers use for the same views.
    @NonNull
    public TextView getTvUnit1() {
        // Getters ending in 1 return the first view of each kind and those ending in 2 the second,
        // so getTvUnit1 returns firstText.
        return firstText;
    }

    @NonNull
    public TextView getTvUnit2() {
        return secondText;
    }

    @NonNull
    public LinearLayout getLlUnit1() {
        return firstLayout;
    }

    @NonNull
    public LinearLayout getLlUnit2() {
        return secondLayout;
    }

    @NonNull
    public CheckBox getCbUnit1() {
        return firstCheckBox;
    }

    @NonNull
    public CheckBox getCbUnit2() {
        return secondCheckBox;
    }

    @NonNull
    public static DualCheckBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // A break from any check skips the return and reaches the exception, with id holding the
        // failed lookup's id.
        missingId: {
            id = R.id.first_check_box;
            // The lookup searches beneath the root, not the root itself, and gives null for an
            // absent id.
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }
            id = R.id.second_check_box;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }
            id = R.id.first_layout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.second_layout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            // The root is passed on as a plain View with no cast, so a root of any view type is
            // accepted.
            return new DualCheckBinding(rootView, firstCheckBox, secondCheckBox, firstLayout, secondLayout, firstText, secondText);
        }
        // Converts the id to its resource name for the exception message; only the first missing
        // view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
