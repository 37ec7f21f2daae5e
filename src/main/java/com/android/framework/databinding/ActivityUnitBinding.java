/*
 * Holds the back button and the three UnitCheckLayout rows of activity_unit: blood sugar, height
 * and weight. Every inflate overload reaches the three-argument one, which inflates the layout,
 * attaches it only on request, and passes the root to bind. bind returns a binding only after
 * finding all four children; the first missing one is named in a thrown exception.
 */
package com.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.widget.UnitCheckLayout;

/** View binding for layout activity_unit: the views that the code reads, looked up by id. */
public final class ActivityUnitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnitCheckLayout bsCheckLayout;

    @NonNull
    public final UnitCheckLayout heightCheckLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final UnitCheckLayout weightCheckLayout;

    public ActivityUnitBinding(@NonNull ConstraintLayout rootView, @NonNull UnitCheckLayout bsCheckLayout, @NonNull UnitCheckLayout heightCheckLayout, @NonNull ImageView ivBack, @NonNull UnitCheckLayout weightCheckLayout) {
        this.rootView = rootView;
        this.bsCheckLayout = bsCheckLayout;
        this.heightCheckLayout = heightCheckLayout;
        this.ivBack = ivBack;
        this.weightCheckLayout = weightCheckLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so it gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToParent follows whether a parent was given.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, because true would make inflate return the parent
        // rather than this layout's root. The root is then added explicitly when asked.
        View root = inflater.inflate(R.layout.activity_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnitBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Any failed lookup breaks past the constructor call to the throw. The order is
        // bs_check_layout, height_check_layout, iv_back, weight_check_layout, so with height and
        // weight both missing, height_check_layout is reported.
        missingId: {
            id = R.id.bs_check_layout;
            // Only the root's descendants are searched. A view of another class under this id
            // makes the cast throw.
            UnitCheckLayout bsCheckLayout = (UnitCheckLayout) ViewBindings.findChildViewById(rootView, id);
            if (bsCheckLayout == null) {
                break missingId;
            }
            id = R.id.height_check_layout;
            UnitCheckLayout heightCheckLayout = (UnitCheckLayout) ViewBindings.findChildViewById(rootView, id);
            if (heightCheckLayout == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.weight_check_layout;
            UnitCheckLayout weightCheckLayout = (UnitCheckLayout) ViewBindings.findChildViewById(rootView, id);
            if (weightCheckLayout == null) {
                break missingId;
            }
            // The root cast requires activity_unit's root element to be a ConstraintLayout.
            return new ActivityUnitBinding((ConstraintLayout) rootView, bsCheckLayout, heightCheckLayout, ivBack, weightCheckLayout);
        }
        // The id left from the failed step becomes its package:type/entry name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
