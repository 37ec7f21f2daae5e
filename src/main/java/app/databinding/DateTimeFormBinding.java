/*
 * Holds a ScrollView root and the form views inside it: a submit Button, a CheckBox, date and time
 * pickers, and two EditTexts. The constructor sets each as a public final field once. With no bind
 * method, whoever builds the binding must find these views and pass them in; getRoot returns the
 * ScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DateTimeFormBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button submit;

    @NonNull
    public final CheckBox agree;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TimePicker timePicker;

    /**
     * Arguments are stored in the order given. nameInput2 and emailInput2 share a type, so
     * swapping them would still compile.
     */
    public DateTimeFormBinding(@NonNull ScrollView rootView2,
@NonNull Button submit2, @NonNull CheckBox agree2, @NonNull DatePicker datePicker2,
        @NonNull EditText nameInput2, @NonNull EditText emailInput2, @NonNull TimePicker timePicker2) {
        
        this.rootView = rootView2;
        this.submit = submit2;
        this.agree = agree2;
        this.datePicker = datePicker2;
        this.nameInput = nameInput2;
        this.emailInput = emailInput2;
        this.timePicker = timePicker2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
