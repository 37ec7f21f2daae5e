package ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.android.module.bmi.view.EditTextContainer;

/**
 * The root is held only as View, so nothing here fixes its layout class.
 */
public final class BmiInputBinding implements ViewBinding {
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
     * The four EditTexts, three EditTextContainers and two labels are each passed by position.
     * Within each group the types match, so a swap compiles and binds the wrong field.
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
}
