/*
 * Keeps the back button of ad_policy_activity as its one child field. All inflate overloads end in
 * the one that inflates the layout, attaches it only on request and hands the root to bind. bind
 * either builds the binding or throws naming the missing id.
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

/** View binding for layout ad_policy_activity: the views that the code reads, looked up by id. */
public final class AdPolicyActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    public AdPolicyActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdPolicyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches only when a parent is supplied.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static AdPolicyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false since true would return the parent, not the layout root bind
        // needs. Attaching happens explicitly below.
        View root = inflater.inflate(R.layout.ad_policy_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdPolicyActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.iv_back;
            // Searched among the root's children only. A non-ImageView under this id fails the
            // cast.
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast.
            return new AdPolicyActivityBinding((ConstraintLayout) rootView, ivBack);
        }
        // Reached only when iv_back was not found. Its full resource name ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
