/*
 * Binds the activity_heartrate_home layout with two kinds of view references. Seven views, from
 * group_mask to tv_filter, are required: bind looks each up among the root's children in order and
 * throws a NullPointerException naming the first missing id. Nine more, such as the ViewPager2,
 * TabLayout and ProgressBar, are fetched in the constructor with findViewById and are not checked,
 * so a layout without one of those ids still binds. The inflate overloads reach bind through the
 * three-argument form, which inflates unattached and adds the root to the parent when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout activity_heartrate_home: the views that the code reads, looked up by id. */
public final class HrHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group groupMask;

    @NonNull
    public final View guideMask;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llAlarm;

    @NonNull
    public final LinearLayout llMeasure;

    @NonNull
    public final TextView tvFilter;

    // Views of the screen that the constructor does not take: looked up in the root.
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final android.widget.FrameLayout listContainer;

    @NonNull
    public final android.widget.ProgressBar progressView;

    /**
     * Stores the seven views that bind verified, then fills the nine remaining fields itself from
     * the root.
     */
    public HrHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupMask, @NonNull View guideMask, @NonNull ImageView ivBack, @NonNull LinearLayout llAdd, @NonNull LinearLayout llAlarm, @NonNull LinearLayout llMeasure, @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.groupMask = groupMask;
        this.guideMask = guideMask;
        this.ivBack = ivBack;
        this.llAdd = llAdd;
        this.llAlarm = llAlarm;
        this.llMeasure = llMeasure;
        this.tvFilter = tvFilter;
        // findViewById searches the root and all its descendants and returns null when no view has
        // the id; nothing here checks the result.
        this.lottieView = rootView.findViewById(R.id.lottie_view);
        this.viewpager = rootView.findViewById(R.id.viewpager);
        this.tabLayout = rootView.findViewById(R.id.tab_layout);
        this.tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
        this.btnBack = rootView.findViewById(R.id.btn_back);
        this.emptyView = rootView.findViewById(R.id.empty_view);
        this.emptyText = rootView.findViewById(R.id.empty_text);
        this.listContainer = rootView.findViewById(R.id.list_container);
        this.progressView = rootView.findViewById(R.id.progress_view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HrHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent yields attachToParent false, so addView is never called on null from this
        // overload.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static HrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params; addView below
        // performs the attachment.
        View root = inflater.inflate(R.layout.activity_heartrate_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HrHomeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Each null lookup breaks out past the return to the throw with id unchanged. Example:
        // group_mask, guide_mask and iv_back found, ll_add missing: id stays R.id.ll_add,
        // ll_alarm, ll_measure and tv_filter are never searched, and the message names ll_add. The
        // nine constructor lookups only run once all seven pass.
        missingId: {
            id = R.id.group_mask;
            Group groupMask = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupMask == null) {
                break missingId;
            }
            id = R.id.guide_mask;
            View guideMask = (View) ViewBindings.findChildViewById(rootView, id);
            if (guideMask == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ll_add;
            LinearLayout llAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }
            id = R.id.ll_alarm;
            LinearLayout llAlarm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAlarm == null) {
                break missingId;
            }
            id = R.id.ll_measure;
            LinearLayout llMeasure = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMeasure == null) {
                break missingId;
            }
            id = R.id.tv_filter;
            TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }
            // The constructor call is where the unchecked lookups happen; the cast throws
            // ClassCastException unless the root is a ConstraintLayout.
            return new HrHomeBinding((ConstraintLayout) rootView, groupMask, guideMask, ivBack, llAdd, llAlarm, llMeasure, tvFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the id's package:type/entry name, so the message ends with
        // something like id/ll_add.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
