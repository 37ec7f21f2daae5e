/*
 * Holds the views of a BMI input layout: four EditText fields, three containers and two labels.
 * inflate adds the layout to a parent and binds from that parent. bind searches below a root for
 * nine required ids in a fixed order and throws a NullPointerException naming the first one
 * absent. The root is kept as a plain View, so any root type is accepted, and accessors expose a
 * field and the containers under the names other code uses.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.android.module.bmi.view.EditTextContainer;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BmiInputBinding implements ViewBinding {
    /**
     * Whatever view bind received; after inflate this is the parent that was passed in, not a view
     * from the layout.
     */
    @NonNull public final View rootView;
    @NonNull public final EditTextContainer containerSecond;
    @NonNull public final AppCompatTextView labelSecond;
    @NonNull public final EditText inputFirst;
    @NonNull public final EditText inputSecond;
    @NonNull public final EditTextContainer containerThird;
    @NonNull public final AppCompatTextView labelFirst;
    @NonNull public final EditTextContainer containerFirst;
    @NonNull public final EditText inputThird;
    @NonNull public final EditText inputFourth;
    /**
     * Parameters come as inputs, then containers, then labels, matching bind's lookup order. The
     * four EditText and three container parameters share types, so swapped arguments still compile
     * and would store the wrong views.
     */
    public BmiInputBinding(@NonNull View rootView,
                           @NonNull EditText inputFirst,
                           @NonNull EditText inputSecond,
                           @NonNull EditText inputThird,
                           @NonNull EditText inputFourth,
                           @NonNull EditTextContainer containerFirst,
                           @NonNull EditTextContainer containerSecond,
                           @NonNull EditTextContainer containerThird,
                           @NonNull AppCompatTextView labelFirst,
                           @NonNull AppCompatTextView labelSecond) {
        this.rootView = rootView;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

    @Override @NonNull
    public View getRoot() {
        return rootView;
    }

    // The names the layout's callers use for the same views.
    @NonNull
    public EditText getEtWeight() {
        return inputFourth;
    }

    // Containers as the focus listeners name them: each listener checks the container of the field it watches
    // (inputFirst in containerFirst, inputSecond in containerSecond, inputThird in containerThird).
    @NonNull
    public EditTextContainer getHeight() {
        return containerFirst;
    }

    @NonNull
    public EditTextContainer getWeight() {
        return containerSecond;
    }

    @NonNull
    public EditTextContainer getAge() {
        return containerThird;
    }

    /**
     * Because parent is non-null, LayoutInflater attaches the inflated views to it. Inflating
     * twice into one parent adds a second copy, and every search then returns the match under the
     * earliest child holding that id.
     */
    @NonNull
    public static BmiInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.layout_bmi_input, parent);
        // Binding from parent, not from the inflated result, makes parent the binding's root.
        return bind(parent);
    }

    /**
     * No cast of rootView occurs, so unlike the sibling bindings a root of any View type works, as
     * long as its descendants hold all nine ids; a root that is not a ViewGroup fails on
     * input_first, the first search.
     */
    @NonNull
    public static BmiInputBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            // The first absent id in this order is the one reported: with both label_first and
            // input_third missing, the message names input_third.
            id = R.id.input_first;
            EditText inputFirst = ViewBindings.findChildViewById(rootView, id);
            if (inputFirst == null) {
                break missingId;
            }
            id = R.id.input_second;
            EditText inputSecond = ViewBindings.findChildViewById(rootView, id);
            if (inputSecond == null) {
                break missingId;
            }
            id = R.id.input_third;
            EditText inputThird = ViewBindings.findChildViewById(rootView, id);
            if (inputThird == null) {
                break missingId;
            }
            id = R.id.input_fourth;
            EditText inputFourth = ViewBindings.findChildViewById(rootView, id);
            if (inputFourth == null) {
                break missingId;
            }
            id = R.id.container_first;
            EditTextContainer containerFirst = ViewBindings.findChildViewById(rootView, id);
            if (containerFirst == null) {
                break missingId;
            }
            id = R.id.container_second;
            EditTextContainer containerSecond = ViewBindings.findChildViewById(rootView, id);
            if (containerSecond == null) {
                break missingId;
            }
            id = R.id.container_third;
            EditTextContainer containerThird = ViewBindings.findChildViewById(rootView, id);
            if (containerThird == null) {
                break missingId;
            }
            id = R.id.label_first;
            AppCompatTextView labelFirst = ViewBindings.findChildViewById(rootView, id);
            if (labelFirst == null) {
                break missingId;
            }
            id = R.id.label_second;
            AppCompatTextView labelSecond = ViewBindings.findChildViewById(rootView, id);
            if (labelSecond == null) {
                break missingId;
            }
            return new BmiInputBinding(rootView, inputFirst, inputSecond, inputThird, inputFourth, containerFirst, containerSecond, containerThird, labelFirst, labelSecond);
        }
        // getResourceName turns the id into its package:type/entry name; an id with no name throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
