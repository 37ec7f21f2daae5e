/*
 * Holds typed references to the views of a form row under a LinearLayout root: a title, an
 * EditText input, an image, a ConstraintLayout container and a divider. The caller supplies all of
 * them to the constructor, and getRoot returns the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * The parameter order (title, input, image, container, divider) differs from the field order,
     * so arguments must follow the parameter list.
     */
    public FormBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull EditText inputEdit,
                        @NonNull ImageView avatarImage, @NonNull ConstraintLayout contentContainer,
                        @NonNull View divider) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.avatarImage = avatarImage;
        this.contentContainer = contentContainer;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
