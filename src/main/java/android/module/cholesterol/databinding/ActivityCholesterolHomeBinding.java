/*
 * Inflates the cholesterol home layout and holds typed references to twelve of its views plus the
 * root, so the screen's code reaches them without its own id lookups. Callers use one of the
 * inflate overloads or bind an already inflated view; every path ends in bind, which throws at
 * once with the name of the first absent id rather than returning a binding with null fields.
 */
package android.module.cholesterol.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.google.android.material.tabs.TabLayout;

/** View binding for layout activity_cholesterol_home: the views that the code reads, looked up by id. */
public final class ActivityCholesterolHomeBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; kept private so the typed fields are the public
     * surface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llAlarm;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Typed as plain View, so any view class placed under this id binds without a cast failure.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final Group groupNoData;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvRecord;

    /**
     * Takes views that are already found; bind is the path that checks none is missing before
     * calling this.
     */
    public ActivityCholesterolHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack, @NonNull ImageView ivBack, @NonNull LinearLayout llAdd, @NonNull LinearLayout llAlarm, @NonNull TabLayout tabLayout, @NonNull TextView tvFilter, @NonNull TextView tvSubTitle, @NonNull ViewPager2 viewpager, @NonNull View bgView, @NonNull Group groupNoData, @NonNull TextView tvDate, @NonNull TextView tvRecord) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivBack = ivBack;
        this.llAdd = llAdd;
        this.llAlarm = llAlarm;
        this.tabLayout = tabLayout;
        this.tvFilter = tvFilter;
        this.tvSubTitle = tvSubTitle;
        this.viewpager = viewpager;
        this.bgView = bgView;
        this.groupNoData = groupNoData;
        this.tvDate = tvDate;
        this.tvRecord = tvRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCholesterolHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCholesterolHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is given; the three-argument form with false only borrows
        // the parent's layout params.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityCholesterolHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would otherwise return the
        // parent and bind would search the wrong tree; the parent still supplies layout params for
        // the root.
        View root = inflater.inflate(R.layout.activity_cholesterol_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCholesterolHomeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // A break jumps past the return to the exception code below, with id still holding the
        // failed lookup; if tab_layout is absent after the first four are found, id is
        // R.id.tab_layout.
        missingId: {
            id = R.id.btn_back;
            // The cast expects a TextView under this id; another view class throws
            // ClassCastException before the null check.
            TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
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
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tv_filter;
            TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }
            id = R.id.tv_sub_title;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            id = R.id.bg_view;
            View bgView = (View) ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }
            id = R.id.group_no_data;
            Group groupNoData = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupNoData == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_record;
            TextView tvRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; the cast requires the layout root to
            // be a ConstraintLayout.
            return new ActivityCholesterolHomeBinding((ConstraintLayout) rootView, btnBack, ivBack, llAdd, llAlarm, tabLayout, tvFilter, tvSubTitle, viewpager, bgView, groupNoData, tvDate, tvRecord);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view thus fails at bind time, with its resource name ending the message,
        // instead of at first use.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
