/*
 * Binds a titled radio question layout: a root LinearLayout holding a RadioGroup, four
 * AppCompatRadioButtons and a title TextView. The static bind method looks up each child by id
 * under the given root in a fixed order and builds the binding once all six are found; otherwise
 * it throws a NullPointerException naming the resource of the first missing id. Alongside the
 * fields, a set of getters exposes the same views under a second naming, so two spellings reach
 * one view object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

public final class RadioOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatRadioButton rbOne;

    @NonNull
    public final AppCompatRadioButton rbTwo;

    @NonNull
    public final AppCompatRadioButton rbThree;

    @NonNull
    public final AppCompatRadioButton rbNone;

    @NonNull
    public final TextView titleView;

    public RadioOptionsBinding(@NonNull LinearLayout rootLayout, @NonNull RadioGroup radioGroup,
                                @NonNull AppCompatRadioButton rbOne, @NonNull AppCompatRadioButton rbTwo,
                                @NonNull AppCompatRadioButton rbThree, @NonNull AppCompatRadioButton rbNone,
                                @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbThree = rbThree;
        this.rbNone = rbNone;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }


    // The names the layout's callers use for the same views.
    @NonNull
    public TextView getTvTitle() {
        return titleView;
    }

    @NonNull
    public RadioGroup getRgGroup() {
        return radioGroup;
    }

    /**
     * getRbClose and the rbNone field are the same button, the one bound from R.id.rbN; rbThree
     * has no getter of this kind and is reached only through its field.
     */
    @NonNull
    public AppCompatRadioButton getRbClose() {
        return rbNone;
    }

    @NonNull
    public AppCompatRadioButton getRbA() {
        return rbOne;
    }

    @NonNull
    public AppCompatRadioButton getRbB() {
        return rbTwo;
    }

    @NonNull
    public static RadioOptionsBinding bind(@NonNull View rootView) {
        // Each nested check sets id before its lookup, so when a check fails, the id left behind
        // belongs to the missing view; for example, a missing rb2 leaves id at R.id.rb2 and skips
        // the rb3, rbN and tvTitle lookups.
        int id;
        id = R.id.radioGroup;
        RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
        if (radioGroup != null) {
            id = R.id.rb1;
            AppCompatRadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
            if (rbOne != null) {
                id = R.id.rb2;
                AppCompatRadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
                if (rbTwo != null) {
                    id = R.id.rb3;
                    AppCompatRadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
                    if (rbThree != null) {
                        id = R.id.rbN;
                        AppCompatRadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
                        if (rbNone != null) {
                            id = R.id.tvTitle;
                            TextView titleView = ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                // The root is cast rather than looked up, so a root that is not a
                                // LinearLayout throws ClassCastException here.
                                return new RadioOptionsBinding((LinearLayout) rootView, radioGroup, rbOne,
                                        rbTwo, rbThree, rbNone, titleView);
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        String message = AppHelper.decodeString("", "")
                .concat(missingId);
        throw new NullPointerException(message);
    }
}
