/*
 * Inflates or binds the activity_bs_home layout and keeps direct references to the children the
 * code uses: back controls, date, condition and empty-state texts, five ConstraintLayout sections,
 * a TabLayout and a ViewPager2. Every path ends in bind, which finds each child by id under the
 * root, casts it to its declared type, and passes all of them to the constructor with the root
 * cast to ConstraintLayout. The inflate overloads only decide whether the new tree is added to a
 * parent before bind runs. If any id is absent, bind returns no binding and throws a
 * NullPointerException carrying that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.google.android.material.tabs.TabLayout;

/** View binding for layout activity_bs_home: the views that the code reads, looked up by id. */
public final class BSHomeBinding implements ViewBinding {
    /**
     * The layout's top view, reachable only through getRoot. bind fills it by casting whatever
     * root it receives, so the layout's root must be a ConstraintLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView acIvBack;

    @NonNull
    public final AppCompatTextView acTvCondition;

    @NonNull
    public final AppCompatTextView acTvDate;

    @NonNull
    public final AppCompatTextView acTvEmpty;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final ConstraintLayout clAdd;

    @NonNull
    public final ConstraintLayout clAlarm;

    @NonNull
    public final ConstraintLayout clCondition;

    @NonNull
    public final ConstraintLayout clDate;

    @NonNull
    public final ConstraintLayout clEmpty;

    @NonNull
    public final TabLayout tlHome;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final ViewPager2 vp2Host;

    public BSHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView acIvBack, @NonNull AppCompatTextView acTvCondition, @NonNull AppCompatTextView acTvDate, @NonNull AppCompatTextView acTvEmpty, @NonNull TextView btnBack, @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clAlarm, @NonNull ConstraintLayout clCondition, @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clEmpty, @NonNull TabLayout tlHome, @NonNull TextView tvSubTitle, @NonNull ViewPager2 vp2Host) {
        this.rootView = rootView;
        this.acIvBack = acIvBack;
        this.acTvCondition = acTvCondition;
        this.acTvDate = acTvDate;
        this.acTvEmpty = acTvEmpty;
        this.btnBack = btnBack;
        this.clAdd = clAdd;
        this.clAlarm = clAlarm;
        this.clCondition = clCondition;
        this.clDate = clDate;
        this.clEmpty = clEmpty;
        this.tlHome = tlHome;
        this.tvSubTitle = tvSubTitle;
        this.vp2Host = vp2Host;
    }

    /**
     * Returns the very view that bind received; the views in the public fields are all its
     * descendants.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to derive layout params from, and the tree
     * stays detached.
     */
    @NonNull
    public static BSHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches exactly when a parent exists, so passing parent != null keeps the three-argument
     * form from calling addView on null.
     */
    @NonNull
    public static BSHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static BSHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent. The parent, when given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_bs_home, parent, false);
        if (attachToParent) {
            // Adding by hand keeps the value handed to bind the layout root in both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first of thirteen lookups that finds nothing. For example, if tl_home is
     * absent, the ten lookups before it succeed, id is left as R.id.tl_home, and the block is
     * exited without constructing anything.
     */
    @NonNull
    public static BSHomeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The labeled block stands in for nested ifs. Each break jumps to the error code after it,
        // and full success returns from inside, so that code runs only on failure.
        missingId: {
            id = R.id.ac_iv_back;
            // The cast is not checked against the id. A view with this id but another type throws
            // ClassCastException instead of taking the missing-id path.
            AppCompatImageView acIvBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (acIvBack == null) {
                break missingId;
            }
            id = R.id.ac_tv_condition;
            AppCompatTextView acTvCondition = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvCondition == null) {
                break missingId;
            }
            id = R.id.ac_tv_date;
            AppCompatTextView acTvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvDate == null) {
                break missingId;
            }
            id = R.id.ac_tv_empty;
            AppCompatTextView acTvEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvEmpty == null) {
                break missingId;
            }
            id = R.id.btn_back;
            TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.cl_add;
            ConstraintLayout clAdd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAdd == null) {
                break missingId;
            }
            id = R.id.cl_alarm;
            ConstraintLayout clAlarm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAlarm == null) {
                break missingId;
            }
            id = R.id.cl_condition;
            ConstraintLayout clCondition = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCondition == null) {
                break missingId;
            }
            id = R.id.cl_date;
            ConstraintLayout clDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDate == null) {
                break missingId;
            }
            id = R.id.cl_empty;
            ConstraintLayout clEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) {
                break missingId;
            }
            id = R.id.tl_home;
            TabLayout tlHome = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tlHome == null) {
                break missingId;
            }
            id = R.id.tv_sub_title;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.vp2_host;
            ViewPager2 vp2Host = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vp2Host == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups returned non-null. The root cast to
            // ConstraintLayout happens here, after the children are resolved.
            return new BSHomeBinding((ConstraintLayout) rootView, acIvBack, acTvCondition, acTvDate, acTvEmpty, btnBack, clAdd, clAlarm, clCondition, clDate, clEmpty, tlHome, tvSubTitle, vp2Host);
        }
        // id still holds the last id tried, which is the missing one. getResourceName turns it
        // into its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with that resource name, so the failing id can be read straight from
        // the exception.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
