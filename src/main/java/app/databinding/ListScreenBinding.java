/*
 * Binds a ConstraintLayout screen to a divider View, a nested content ConstraintLayout, an
 * ImageView, a RecyclerView and two TextViews, each found by an id of the same name. bind resolves
 * them in field order and builds the binding only when all six exist; otherwise it throws, naming
 * the first missing id. The fields are public and final, so callers read the views straight from
 * the binding, and getRoot returns the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public ListScreenBinding(@NonNull ConstraintLayout rootView2, @NonNull View divider2,
@NonNull ConstraintLayout content2, @NonNull ImageView icon2, @NonNull RecyclerView list2,
        @NonNull TextView title2, @NonNull TextView subtitle2) {
        
        this.rootView = rootView2;
        this.divider = divider2;
        this.content = content2;
        this.icon = icon2;
        this.list = list2;
        this.title = title2;
        this.subtitle = subtitle2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The order of lookups matters only for the error. With both R.id.icon and R.id.title
        // absent, the break happens at icon, so the message names icon and title is never
        // searched.
        missingId: {
            id = R.id.divider;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.content;
            // The result is assigned as ConstraintLayout, so a view of another type under
            // R.id.content throws ClassCastException here rather than reaching the null check.
            ConstraintLayout content2 = ViewBindings.findChildViewById(rootView, id);
            if (content2 == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
            if (list2 == null) {
                break missingId;
            }
            id = R.id.title;
            // title and subtitle are both TextView, so these two lookups differ only by id, and a
            // swapped id in the layout would not be caught.
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (subtitle2 == null) {
                break missingId;
            }
            // Every lookup returned non-null by this point. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ListScreenBinding((ConstraintLayout) rootView, divider2, content2, icon2, list2, title2, subtitle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix from AppHelper.decodeString followed by the missing view's
        // resource name.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
