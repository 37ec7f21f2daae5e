/*
 * Binds layout layout_hr_record to its ConstraintLayout root and six child views. Inflation goes
 * through the three-argument inflate, which inflates the layout detached, adds it to parent when
 * asked, and passes the root to bind. bind looks up each child in field order. It either builds
 * the binding or throws, naming the first view that is absent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.widget.NoTouchRecyclerView;

/** View binding for layout layout_hr_record: the views that the code reads, looked up by id. */
public final class RecordItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as Layer, the ConstraintLayout helper that groups referenced views. The btn_delete
     * entry must therefore be a Layer, or bind throws ClassCastException.
     */
    @NonNull
    public final Layer btnDelete;

    @NonNull
    public final View indicator;

    /**
     * Cast directly to NoTouchRecyclerView, so a plain RecyclerView with the rv_tags id would fail
     * the cast in bind.
     */
    @NonNull
    public final NoTouchRecyclerView rvTags;

    @NonNull
    public final TextView tvBpmValue;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    public RecordItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull Layer btnDelete, @NonNull View indicator, @NonNull NoTouchRecyclerView rvTags, @NonNull TextView tvBpmValue, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.indicator = indicator;
        this.rvTags = rvTags;
        this.tvBpmValue = tvBpmValue;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    /**
     * Passing true with a null parent throws a NullPointerException at parent.addView.
     */
    @NonNull
    public static RecordItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so inflate returns this layout's root instead of parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.layout_hr_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordItemViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Breaks on the first absent view: if both rv_tags and tv_time are missing, the exception
        // names rv_tags only.
        missingId: {
            id = R.id.btn_delete;
            Layer btnDelete = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.indicator;
            View indicator = (View) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.rv_tags;
            NoTouchRecyclerView rvTags = (NoTouchRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }
            id = R.id.tv_bpm_value;
            TextView tvBpmValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBpmValue == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // The cast of the root to ConstraintLayout happens only after all six children are
            // found.
            return new RecordItemViewBinding((ConstraintLayout) rootView, btnDelete, indicator, rvTags, tvBpmValue, tvStatus, tvTime);
        }
        // The full package:id/entry name of the missing id forms the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
