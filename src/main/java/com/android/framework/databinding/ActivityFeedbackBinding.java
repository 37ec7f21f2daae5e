/*
 * Holds the root and five children of activity_feedback as final fields. The inflate overloads all
 * end in the three-argument one, which inflates the layout detached, adds it to a parent on
 * request, then calls bind. bind either returns a complete object or throws naming the first
 * missing child.
 */
package com.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout activity_feedback: the views that the code reads, looked up by id. */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Reached only through getRoot, as the ViewBinding interface asks.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSend;

    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    /** Space under the input that grows to the keyboard's height. */
    @NonNull
    public final View imeHolder;

    public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend, @NonNull EditText etFeedback, @NonNull ImageView ivBack, @NonNull ConstraintLayout toolbarLayout, @NonNull View imeHolder) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etFeedback = etFeedback;
        this.ivBack = ivBack;
        this.toolbarLayout = toolbarLayout;
        this.imeHolder = imeHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are taken from one and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is given.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because inflate would otherwise return the parent, not the
        // layout's root, and bind needs the root. The root is added by hand below instead.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Breaking out skips the return, so reaching the lines after this block always means a
        // lookup failed. The order is btn_send, et_feedback, iv_back, toolbar_layout, ime_holder:
        // if et_feedback and ime_holder are both absent, only et_feedback is named.
        missingId: {
            id = R.id.btn_send;
            // findChildViewById searches the root's children, not the root itself. A view of
            // another type under this id fails the cast.
            TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.et_feedback;
            EditText etFeedback = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.toolbar_layout;
            ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            id = R.id.ime_holder;
            View imeHolder = ViewBindings.findChildViewById(rootView, id);
            if (imeHolder == null) {
                break missingId;
            }
            // The cast needs activity_feedback's root element to be a ConstraintLayout.
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSend, etFeedback, ivBack, toolbarLayout, imeHolder);
        }
        // getResourceName gives the full package:type/entry name, appended to the decoded text in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
