/*
 * Binds the step-summary layout so that callers hold its twelve child views as fields: a goal
 * button, a chart list, a card, a target view and eight text fields. A caller inflates through one
 * of the three inflate overloads, which attach the root to a parent when asked and then call bind,
 * or passes an already inflated root to bind. bind looks up the children in declaration order and
 * either builds the binding or throws with the resource name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.module.pedometer.chart.BarTargetView;

/** View binding for layout activity_step_content: the views that the code reads, looked up by id. */
public final class StepContentBinding implements ViewBinding {
    /**
     * Private, reachable only through getRoot; it is the view handed to bind, not a child found by
     * id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.btn_edit_goal and cast to TextView, so a plain TextView or any subclass
     * such as Button satisfies the cast.
     */
    @NonNull
    public final TextView btnEditGoal;

    /**
     * Found under R.id.chart_recycler; the binding does not set an adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView chartRecycler;

    /**
     * Found under R.id.step_card; a nested ConstraintLayout, separate from the root.
     */
    @NonNull
    public final ConstraintLayout stepCard;

    /**
     * Found under R.id.target_view and cast to BarTargetView, so the layout must declare that
     * class or a subclass.
     */
    @NonNull
    public final BarTargetView targetView;

    /**
     * The eight TextView fields from here to tvTodaySteps share a type, so the constructor accepts
     * them in any order without a compile error.
     */
    @NonNull
    public final TextView tvDailyAverageValue;

    @NonNull
    public final TextView tvDailyGoal;

    @NonNull
    public final TextView tvDailyGoalValue;

    @NonNull
    public final TextView tvDurationValue;

    @NonNull
    public final TextView tvKcalValue;

    @NonNull
    public final TextView tvKmValue;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView tvTodaySteps;

    /**
     * Stores the views unchecked; only bind makes sure each one is non-null before calling this.
     */
    public StepContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEditGoal, @NonNull RecyclerView chartRecycler, @NonNull ConstraintLayout stepCard, @NonNull BarTargetView targetView, @NonNull TextView tvDailyAverageValue, @NonNull TextView tvDailyGoal, @NonNull TextView tvDailyGoalValue, @NonNull TextView tvDurationValue, @NonNull TextView tvKcalValue, @NonNull TextView tvKmValue, @NonNull TextView tvStep, @NonNull TextView tvTodaySteps) {
        this.rootView = rootView;
        this.btnEditGoal = btnEditGoal;
        this.chartRecycler = chartRecycler;
        this.stepCard = stepCard;
        this.targetView = targetView;
        this.tvDailyAverageValue = tvDailyAverageValue;
        this.tvDailyGoal = tvDailyGoal;
        this.tvDailyGoalValue = tvDailyGoalValue;
        this.tvDurationValue = tvDurationValue;
        this.tvKcalValue = tvKcalValue;
        this.tvKmValue = tvKmValue;
        this.tvStep = tvStep;
        this.tvTodaySteps = tvTodaySteps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, which inflate has already added to the parent when
        // attachToParent was true.
        return rootView;
    }

    @NonNull
    public static StepContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root carries no parent-built LayoutParams and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The attach flag follows the parent: non-null attaches, and null falls back to a detached
        // root.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static StepContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater build LayoutParams for it while still
        // returning the layout root for bind.
        View root = inflater.inflate(R.layout.activity_step_content, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws when the root is already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static StepContentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The first null lookup breaks out with id set to that view's resource id. Example: if
        // R.id.target_view is missing, the three lookups before it succeed and the message ends
        // with the resource name of target_view.
        missingId: {
            id = R.id.btn_edit_goal;
            TextView btnEditGoal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnEditGoal == null) {
                break missingId;
            }
            id = R.id.chart_recycler;
            // A view under this id that is not a RecyclerView throws ClassCastException here,
            // before any later lookup runs.
            RecyclerView chartRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chartRecycler == null) {
                break missingId;
            }
            id = R.id.step_card;
            ConstraintLayout stepCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stepCard == null) {
                break missingId;
            }
            id = R.id.target_view;
            BarTargetView targetView = (BarTargetView) ViewBindings.findChildViewById(rootView, id);
            if (targetView == null) {
                break missingId;
            }
            id = R.id.tv_daily_average_value;
            TextView tvDailyAverageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyAverageValue == null) {
                break missingId;
            }
            id = R.id.tv_daily_goal;
            TextView tvDailyGoal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyGoal == null) {
                break missingId;
            }
            id = R.id.tv_daily_goal_value;
            TextView tvDailyGoalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyGoalValue == null) {
                break missingId;
            }
            id = R.id.tv_duration_value;
            TextView tvDurationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDurationValue == null) {
                break missingId;
            }
            id = R.id.tv_kcal_value;
            TextView tvKcalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKcalValue == null) {
                break missingId;
            }
            id = R.id.tv_km_value;
            TextView tvKmValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKmValue == null) {
                break missingId;
            }
            id = R.id.tv_step;
            TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }
            id = R.id.tv_today_steps;
            TextView tvTodaySteps = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodaySteps == null) {
                break missingId;
            }
            // The root is cast only after all twelve lookups, so a root that is not a
            // ConstraintLayout fails here rather than in a lookup.
            return new StepContentBinding((ConstraintLayout) rootView, btnEditGoal, chartRecycler, stepCard, targetView, tvDailyAverageValue, tvDailyGoal, tvDailyGoalValue, tvDurationValue, tvKcalValue, tvKmValue, tvStep, tvTodaySteps);
        }
        // getResourceName gives the package:type/entry form of the id, and throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is that name appended to the prefix AppHelper.decodeString returns.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
