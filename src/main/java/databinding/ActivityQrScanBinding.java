/*
 * Gives typed access to eight views of the activity_qr_scan layout, all under a ConstraintLayout
 * root. They include a no-permission panel with its text, an empty-state layout, two images, a
 * SurfaceView preview, a RecyclerView and a background view. The inflate overloads all lead to
 * bind, which checks each view in a fixed order before building the binding. getEmptyView returns
 * the same empty-state layout as the emptyLayout field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout activity_qr_scan: the views that the code reads, looked up by id. */
public final class ActivityQrScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNoPermission;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivThunder;

    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View roundBg;

    @NonNull
    public final TextView tvAllow;

    /**
     * Stores the references only and checks none of them; bind is the path that verifies each view
     * exists before calling it.
     */
    public ActivityQrScanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNoPermission, @NonNull LinearLayout emptyLayout, @NonNull ImageView ivBack, @NonNull ImageView ivThunder, @NonNull SurfaceView previewView, @NonNull RecyclerView recyclerView, @NonNull View roundBg, @NonNull TextView tvAllow) {
        this.rootView = rootView;
        this.clNoPermission = clNoPermission;
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.ivThunder = ivThunder;
        this.previewView = previewView;
        this.recyclerView = recyclerView;
        this.roundBg = roundBg;
        this.tvAllow = tvAllow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The list's empty state, under the name the screen's actions use. */
    @NonNull
    public LinearLayout getEmptyView() {
        return emptyLayout;
    }

    @NonNull
    public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches only for a non-null parent, keeping the addView call below away from null.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout's own root, which bind needs as its starting
        // point. The parent is added to afterwards if requested.
        View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrScanBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Lookups run in declaration order and stop at the first miss. For example, if both
        // empty_layout and tv_allow are absent, the error names empty_layout, because it is
        // checked second and tv_allow is never reached.
        missingId: {
            id = R.id.cl_no_permission;
            ConstraintLayout clNoPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clNoPermission == null) {
                break missingId;
            }
            id = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_thunder;
            ImageView ivThunder = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThunder == null) {
                break missingId;
            }
            id = R.id.preview_view;
            // The cast assumes the view with id preview_view is a SurfaceView; a view of another
            // type there throws ClassCastException rather than the missing-id error.
            SurfaceView previewView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.round_bg;
            View roundBg = (View) ViewBindings.findChildViewById(rootView, id);
            if (roundBg == null) {
                break missingId;
            }
            id = R.id.tv_allow;
            TextView tvAllow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAllow == null) {
                break missingId;
            }
            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new ActivityQrScanBinding((ConstraintLayout) rootView, clNoPermission, emptyLayout, ivBack, ivThunder, previewView, recyclerView, roundBg, tvAllow);
        }
        // Converts the numeric id left by the failed lookup into its resource name, so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
