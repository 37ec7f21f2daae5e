/*
 * Holds a root view and the NumberPickerView inside it, both passed to the constructor, and
 * getRoot returns that root.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytevex.widget.picker.NumberPickerView;

public final class PickerItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final NumberPickerView numberPicker;

    public PickerItemBinding(@NonNull View rootView, @NonNull NumberPickerView numberPicker) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
