/*
 * Binds activity_debug_ad, whose LinearLayout root holds a single ComposeView with id
 * compose_view_adjust. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind returns the binding or throws NullPointerException with the id's resource name if the
 * ComposeView is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout activity_debug_ad: the views that the code reads, looked up by id. */
public final class DebugAdActivityBinding implements ViewBinding {
    /**
     * Typed LinearLayout, unlike the ConstraintLayout roots elsewhere, so bind's root cast needs a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView composeViewAdjust;

    public DebugAdActivityBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeViewAdjust) {
        this.rootView = rootView;
        this.composeViewAdjust = composeViewAdjust;
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DebugAdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DebugAdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches only when given a parent; a null parent leaves the tree detached.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static DebugAdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns this layout's root even when parent is non-null.
        View root = inflater.inflate(R.layout.activity_debug_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DebugAdActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // With one lookup, the block either returns the binding or breaks with id set to
        // compose_view_adjust.
        missingId: {
            id = R.id.compose_view_adjust;
            ComposeView composeViewAdjust = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeViewAdjust == null) {
                break missingId;
            }
            // The root is cast to LinearLayout here, after the child was found.
            return new DebugAdActivityBinding((LinearLayout) rootView, composeViewAdjust);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Names compose_view_adjust, the only id this bind can report.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
