package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and two checkboxes of one layout. getRoot returns the root unchanged.
 */
public final class DualCheckBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    /**
     * The two checkboxes share a type. Swapped arguments compile but exchange which field is first
     * and which is second.
     */
    public DualCheckBinding(@NonNull View rootView, @NonNull CheckBox firstCheckBox,
                             @NonNull CheckBox secondCheckBox, @NonNull LinearLayout firstLayout,
                             @NonNull LinearLayout secondLayout, @NonNull TextView firstText,
                             @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
