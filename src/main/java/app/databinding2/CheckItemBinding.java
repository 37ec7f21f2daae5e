/*
 * Holds a root view together with the CheckBox and label TextView inside it, all passed to the
 * constructor, and getRoot returns that root.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView labelText;

    public CheckItemBinding(@NonNull View rootView, @NonNull CheckBox checkBox,
                             @NonNull TextView labelText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
