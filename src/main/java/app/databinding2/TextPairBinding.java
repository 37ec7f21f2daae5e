/*
 * Holds typed references to a bottom divider and two TextViews under a plain root. bind finds each
 * child by id and throws a NullPointerException naming the first one that is absent. Two getters
 * return the same two TextViews under other names, and getRoot returns the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order matches the order in which bind finds the views: divider, title, value.
     */
    public TextPairBinding(@NonNull View rootView, @NonNull View bottomDivider,
                            @NonNull TextView titleText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // The names the layout's callers use for the same views.
    @NonNull
    public TextView getTvAge() {
        // Returns the same object as titleText; getTvGender below returns valueText.
        return titleText;
    }

    @NonNull
    public TextView getTvGender() {
        return valueText;
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // A break from any check skips the return and reaches the exception, with id naming the
        // lookup that failed.
        missingId: {
            id = R.id.bottom_divider;
            // The lookup searches beneath the root, not the root itself, and yields null for an
            // absent id.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            // No cast is applied, so a root of any view type is accepted.
            return new TextPairBinding(rootView, bottomDivider, titleText, valueText);
        }
        // Only the first missing view is named, because later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
