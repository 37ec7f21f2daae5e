/*
 * Keeps the back button, age picker and gender list of activity_profile as final fields. The
 * inflate overloads end in one that inflates the layout, optionally attaches it, then calls bind.
 * bind looks up each child in order and returns a binding only when all three exist; otherwise it
 * throws.
 */
package com.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.cytevex.widget.picker.NumberPickerView;

/** View binding for layout activity_profile: the views that the code reads, looked up by id. */
public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final NumberPickerView pickerAge;

    @NonNull
    public final RecyclerView rvGender;

    public ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull NumberPickerView pickerAge, @NonNull RecyclerView rvGender) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.pickerAge = pickerAge;
        this.rvGender = rvGender;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root keeps no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The root is attached only when a non-null parent is passed.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToRoot false, since true would make inflate return the parent
        // instead of the layout root that bind expects. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // A null lookup breaks out past the return to the throw. With picker_age and rv_gender
        // both missing, the message names picker_age, the first tried.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.picker_age;
            // The cast fails if the view under picker_age is not a NumberPickerView.
            NumberPickerView pickerAge = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (pickerAge == null) {
                break missingId;
            }
            id = R.id.rv_gender;
            RecyclerView rvGender = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvGender == null) {
                break missingId;
            }
            // activity_profile's root element must be a ConstraintLayout for this cast.
            return new ActivityProfileBinding((ConstraintLayout) rootView, ivBack, pickerAge, rvGender);
        }
        // Turns the failed id into its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
