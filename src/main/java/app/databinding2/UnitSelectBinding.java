/*
 * Holds typed references to three UnitCheckLayout views and an icon under a ConstraintLayout root.
 * The caller passes all of them to the constructor, and getRoot returns the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.UnitCheckLayout;

public final class UnitSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final UnitCheckLayout firstUnit;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final UnitCheckLayout secondUnit;

    @NonNull
    public final UnitCheckLayout thirdUnit;

    /**
     * In the parameter order, the icon comes between the second and third unit layouts, which
     * differs from the field order.
     */
    public UnitSelectBinding(@NonNull ConstraintLayout rootView, @NonNull UnitCheckLayout firstUnit,
                              @NonNull UnitCheckLayout secondUnit, @NonNull ImageView iconImage,
                              @NonNull UnitCheckLayout thirdUnit) {
        this.rootLayout = rootView;
        this.firstUnit = firstUnit;
        this.secondUnit = secondUnit;
        this.iconImage = iconImage;
        this.thirdUnit = thirdUnit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
