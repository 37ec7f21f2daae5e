/*
 * Holds typed references to a divider, an icon, a NumberPickerView and a RecyclerView under a
 * ConstraintLayout root. The caller passes all of them to the constructor, and getRoot returns the
 * root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cytevex.widget.picker.NumberPickerView;

public final class PickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final NumberPickerView numberPicker;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * The parameter order matches the field order: divider, icon, picker, list.
     */
    public PickerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                          @NonNull ImageView iconImage, @NonNull NumberPickerView numberPicker,
                          @NonNull RecyclerView recyclerList) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.iconImage = iconImage;
        this.numberPicker = numberPicker;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
