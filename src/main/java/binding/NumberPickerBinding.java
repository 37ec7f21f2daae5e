/*
 * Holds references to a ConstraintLayout root, three NumberPickerView pickers and three
 * AppCompatTextView texts. There is no bind method, so the caller builds it through the
 * constructor, which stores each view as given with no null or type check. getRoot returns the
 * root argument unchanged.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytevex.widget.picker.NumberPickerView;

public final class NumberPickerBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final NumberPickerView hourPicker;
    public final NumberPickerView minutePicker;
    public final NumberPickerView secondPicker;
    public final AppCompatTextView titleText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView hintText;

    public NumberPickerBinding(ConstraintLayout root,
                               NumberPickerView hourPicker,
                               NumberPickerView minutePicker,
                               NumberPickerView secondPicker,
                               AppCompatTextView titleText,
                               AppCompatTextView unitText,
                               AppCompatTextView hintText){
        // This class wires no listeners between the pickers; it only keeps references to them.
        this.root =root;
        this.hourPicker=hourPicker;
        this.minutePicker=minutePicker;
        this.secondPicker=secondPicker;
        this.titleText=titleText;
        this.unitText=unitText;
        this.hintText=hintText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
