/*
 * Holds typed references to a floating action menu: a root LinearLayout, a title TextView, an
 * inner LinearLayout for the actions, and five ExtendedFloatingActionButtons for add, edit,
 * delete, share and export. The constructor stores each view as given and getRoot returns the
 * root, so callers reach each button through its public final field instead of looking it up by
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ExtendedFloatingActionButton addButton;

    @NonNull
    public final ExtendedFloatingActionButton editButton;

    @NonNull
    public final ExtendedFloatingActionButton deleteButton;

    @NonNull
    public final ExtendedFloatingActionButton shareButton;

    @NonNull
    public final ExtendedFloatingActionButton exportButton;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments come in field order; two LinearLayouts and five buttons of one type sit side by
     * side, so a swapped argument still compiles and wires the wrong view to a field.
     */
    public FabMenuBinding(@NonNull LinearLayout rootLayout,
                           @NonNull ExtendedFloatingActionButton addButton,
                           @NonNull ExtendedFloatingActionButton editButton,
                           @NonNull ExtendedFloatingActionButton deleteButton,
                           @NonNull ExtendedFloatingActionButton shareButton,
                           @NonNull ExtendedFloatingActionButton exportButton,
                           @NonNull LinearLayout actionsLayout,
                           @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.exportButton = exportButton;
        this.actionsLayout = actionsLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
