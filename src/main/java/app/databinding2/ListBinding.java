/*
 * Holds typed references to an icon and a RecyclerView under a ConstraintLayout root. bind finds
 * the icon and then the list by id, returning the binding only when both exist. Otherwise it
 * throws a NullPointerException whose message ends with the resource name of the first missing
 * view. getRoot returns the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerList;

    public ListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
                        @NonNull RecyclerView recyclerList) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // A break from either check skips the return and reaches the exception, with id still set
        // to the failed lookup.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException after both lookups succeed.
            return new ListBinding((ConstraintLayout) rootView, iconImage, recyclerList);
        }
        // If the icon is absent, the list is never looked up, so only the icon's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
