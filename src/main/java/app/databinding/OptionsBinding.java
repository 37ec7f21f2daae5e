/*
 * Holds typed references to a titled single-choice group: a root LinearLayout, a TextView title, a
 * RadioGroup and three AppCompatRadioButtons. The constructor stores each view as given and
 * getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

public final class OptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatRadioButton option1;

    @NonNull
    public final AppCompatRadioButton option2;

    @NonNull
    public final AppCompatRadioButton option3;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final TextView titleView;

    /**
     * The three buttons are passed before the group that holds them; because they share one type,
     * the compiler cannot catch them being given out of order.
     */
    public OptionsBinding(@NonNull LinearLayout rootLayout,
                           @NonNull AppCompatRadioButton option1,
                           @NonNull AppCompatRadioButton option2,
                           @NonNull AppCompatRadioButton option3,
                           @NonNull RadioGroup optionGroup,
                           @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.optionGroup = optionGroup;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
