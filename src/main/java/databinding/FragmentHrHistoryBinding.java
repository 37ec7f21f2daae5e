/*
 * Inflates or wraps the fragment_hr_history layout and holds typed references to its root
 * ConstraintLayout and its RecyclerView. Each inflate overload funnels into the three-argument
 * form, which inflates without attaching, adds the root to the parent when asked, and hands the
 * root to bind. bind finds the RecyclerView among the root's children and either builds the
 * binding or throws a NullPointerException naming the missing id, so a binding made through bind
 * never holds a null list.
 */
package databinding;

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

/** View binding for layout fragment_hr_history: the views that the code reads, looked up by id. */
public final class FragmentHrHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentHrHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHrHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent decides attachment: a null parent yields false, so the three-argument form
        // never calls addView on null from here.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentHrHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets the inflater derive layout params from it
        // without adding the view; addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_hr_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHrHistoryBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new FragmentHrHistoryBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
