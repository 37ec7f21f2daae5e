/*
 * Inflates or wraps the dialog_hr_type layout and keeps its root LinearLayout, a RecyclerView and
 * one TextView. Each inflate overload ends in bind, which checks both ids in order and throws,
 * naming the first one that has no view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout dialog_hr_type: the views that the code reads, looked up by id. */
public final class DialogHrTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvOk;

    public DialogHrTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHrTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHrTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The attach flag follows whether a parent was supplied.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static DialogHrTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflate call so the return value is the new root. When
        // attachToParent is true, the parent adds it next.
        View root = inflater.inflate(R.layout.dialog_hr_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHrTypeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.tv_ok;
            TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new DialogHrTypeBinding((LinearLayout) rootView, rvList, tvOk);
        }
        // Only rv_list or tv_ok can be named here. rv_list is checked first, so if both are
        // missing the message names rv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
