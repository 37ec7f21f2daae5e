/*
 * Holds a ScrollView root, a CheckBox, a summary of type AlarmViewModel and four RowBinding rows.
 * All are passed to the constructor and exposed as public final fields, and getRoot returns the
 * ScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FormScrollBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AlarmViewModel summary;

    @NonNull
    public final RowBinding rowOne;

    @NonNull
    public final RowBinding rowTwo;

    @NonNull
    public final RowBinding rowThree;

    @NonNull
    public final RowBinding rowFour;

    /**
     * The four row arguments share one type, so their order alone decides which becomes rowOne
     * through rowFour.
     */
    public FormScrollBinding(@NonNull ScrollView rootView2,
@NonNull CheckBox checkBox2, @NonNull AlarmViewModel summary2,
        @NonNull RowBinding rowOne2, @NonNull RowBinding rowTwo2, @NonNull RowBinding rowThree2,
        @NonNull RowBinding rowFour2) {
        
        this.rootView = rootView2;
        this.checkBox = checkBox2;
        this.summary = summary2;
        this.rowOne = rowOne2;
        this.rowTwo = rowTwo2;
        this.rowThree = rowThree2;
        this.rowFour = rowFour2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
