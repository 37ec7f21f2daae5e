package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is kept as a plain View, and getRoot returns exactly what was passed in.
 */
public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * titleText and valueText are both TextView. Swapping them compiles but mislabels the fields.
     */
    public TextPairBinding(@NonNull View rootView, @NonNull View bottomDivider,
                            @NonNull TextView titleText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
