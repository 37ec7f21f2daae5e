/*
 * Gives typed access to three views of the activity_qr_home layout: a scan text, a back image and
 * a RecyclerView, all under a ConstraintLayout root. Every inflate overload ends in bind. bind
 * finds each view by id and builds the binding, or throws a NullPointerException naming the first
 * id it cannot find. getRoot hands back the same root that was inflated or passed to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout activity_qr_home: the views that the code reads, looked up by id. */
public final class ActivityQrHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnScan;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityQrHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnScan, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnScan = btnScan;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches only when a parent is given, so a null parent never reaches parent.addView in
        // the three-argument overload.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityQrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent. The parent,
        // when non-null, still supplies layout params, and addView attaches the root afterwards.
        View root = inflater.inflate(R.layout.activity_qr_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrHomeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Each failed lookup breaks out with id still holding the id just tried, so the code after
        // the block reports that view. Reaching the return means all three were found. For
        // example, if btn_scan is found but iv_back is not, id holds R.id.iv_back at the break and
        // recyclerView is never searched.
        missingId: {
            id = R.id.btn_scan;
            TextView btnScan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, not the missing-id error.
            return new ActivityQrHomeBinding((ConstraintLayout) rootView, btnScan, ivBack, recyclerView);
        }
        // getResourceName yields the full package:type/entry name, so the message ends with a name
        // such as one ending in id/iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
