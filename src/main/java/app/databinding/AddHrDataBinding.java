/*
 * Holds the views of the add_hr_data layout as typed fields. inflate hands the layout root to
 * bind, which finds each required child by id and throws NullPointerException at the first one
 * missing, so every field of a returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout add_hr_data: the views that the code reads, looked up by id. */
public final class AddHrDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final View footerView;

    @NonNull
    public final View headerView;

    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Not looked up as a child: bind passes the root view here as well, so rootLayout and
     * getRoot() are the same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View toggleAnchor;

    public AddHrDataBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView, @NonNull View footerView, @NonNull View headerView, @NonNull ConstraintLayout panel, @NonNull RecyclerView recycler, @NonNull ConstraintLayout rootLayout, @NonNull View toggleAnchor) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.panel = panel;
        this.recycler = recycler;
        this.rootLayout = rootLayout;
        this.toggleAnchor = toggleAnchor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddHrDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddHrDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when parent is non-null; with null it matches the one-argument form.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static AddHrDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; adding the root by hand keeps the binding on
        // the layout root. A true attachToParent with a null parent ends in NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.add_hr_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddHrDataBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Each failed lookup breaks here with id set to the id just tried. The order is bottom,
        // footer, header, panel, recycler, toggle anchor, so with both header_view and recycler
        // missing only header_view is reported.
        missingId: {
            id = R.id.bottom_view;
            View bottomView = (View) ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.footer_view;
            View footerView = (View) ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.header_view;
            View headerView = (View) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.panel;
            ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.toggle_anchor;
            View toggleAnchor = (View) ViewBindings.findChildViewById(rootView, id);
            if (toggleAnchor == null) {
                break missingId;
            }
            // rootView is passed twice, as the private root and as rootLayout; a root that is not
            // a ConstraintLayout throws ClassCastException here, only after all six children were
            // found.
            return new AddHrDataBinding((ConstraintLayout) rootView, bottomView, footerView, headerView, panel, recycler, (ConstraintLayout) rootView, toggleAnchor);
        }
        // The message ends with the full resource name of the missing id, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
