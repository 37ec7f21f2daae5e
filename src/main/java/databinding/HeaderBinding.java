/*
 * Binds the qr_scanner_header layout, whose ConstraintLayout root holds a rounded clipping card,
 * two FrameLayouts and a Lottie animation view. The inflate overloads route to the three-argument
 * form, which inflates unattached, adds the root to the parent when asked, and passes it to bind.
 * bind resolves the four child views by id; when all are present it returns a binding holding
 * them, and otherwise it throws a NullPointerException ending with the resource name of the first
 * id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.airbnb.lottie.LottieAnimationView;
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout;

/** View binding for layout qr_scanner_header: the views that the code reads, looked up by id. */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DJRoundClipConstraintLayout adCard;

    @NonNull
    public final FrameLayout adHolder;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final LottieAnimationView adLoadingView;

    /**
     * Stores the views without checking them; bind is the path that ensures each one is non-null
     * and found under the root.
     */
    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull DJRoundClipConstraintLayout adCard, @NonNull FrameLayout adHolder, @NonNull FrameLayout adLayout, @NonNull LottieAnimationView adLoadingView) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.adHolder = adHolder;
        this.adLayout = adLayout;
        this.adLoadingView = adLoadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent gives attachToParent false, so addView is only called on a real parent.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.qr_scanner_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The lookups run ad_card, ad_holder, ad_layout, ad_loading_view, and the first null
        // breaks to the throw. If only ad_layout were absent, id would hold R.id.ad_layout at the
        // break and ad_loading_view would never be searched.
        missingId: {
            id = R.id.ad_card;
            DJRoundClipConstraintLayout adCard = (DJRoundClipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (adCard == null) {
                break missingId;
            }
            id = R.id.ad_holder;
            FrameLayout adHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adHolder == null) {
                break missingId;
            }
            id = R.id.ad_layout;
            FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.ad_loading_view;
            LottieAnimationView adLoadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (adLoadingView == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            return new HeaderBinding((ConstraintLayout) rootView, adCard, adHolder, adLayout, adLoadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
