/*
 * Holds a FrameLayout root with an EditText and two TextViews, hint and error, as public final
 * fields set by the constructor; getRoot returns the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class EditDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView error;

    /**
     * hint2 and error2 are both TextView, so only their position tells them apart.
     */
    public EditDialogBinding(@NonNull FrameLayout rootView2,
@NonNull EditText input2, @NonNull TextView hint2, @NonNull TextView error2) {
        
        this.rootView = rootView2;
        this.input = input2;
        this.hint = hint2;
        this.error = error2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
