/*
 * Binds a ConstraintLayout-rooted layout to ten child views plus its root, held in public final
 * fields that callers read directly. bind looks each child up by resource id, and the constructor
 * stores the found views. Field names differ from the ids they come from: card comes from
 * R.id.ad_card, titleText from R.id.tvHistory and subtitleText from R.id.tv_title. Lookup stops at
 * the first id not found and throws, so a layout missing any one of the ten child ids never yields
 * a partly filled binding. getRoot hands the root back to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.framework.widget.BottomBar;
import com.android.framework.widget.roundview.DJRoundLinearLayout;
import com.android.framework.widget.roundview.DJRoundView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

public final class BottomBarCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final FrameLayout cardContent;

    @NonNull
    public final DJRoundLinearLayout panel;

    @NonNull
    public final BottomBar bottomBar;

    @NonNull
    public final DJRoundView indicatorOne;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final DJRoundView indicatorTwo;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Assigns each argument to its field unchanged and does no lookup or null check of its own, so
     * argument order alone decides which view lands in which field.
     */
    public BottomBarCardBinding(@NonNull ConstraintLayout rootView2, @NonNull CardView card2,
@NonNull FrameLayout cardContent2, @NonNull DJRoundLinearLayout panel2,
        @NonNull BottomBar bottomBar2, @NonNull DJRoundView indicatorOne2,
        @NonNull FrameLayout frameOne2, @NonNull DJRoundView indicatorTwo2,
        @NonNull FrameLayout frameTwo2, @NonNull TextView titleText2,
        @NonNull TextView subtitleText2) {
        
        this.rootView = rootView2;
        this.card = card2;
        this.cardContent = cardContent2;
        this.panel = panel2;
        this.bottomBar = bottomBar2;
        this.indicatorOne = indicatorOne2;
        this.frameOne = frameOne2;
        this.indicatorTwo = indicatorTwo2;
        this.frameTwo = frameTwo2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same view that bind received, cast to ConstraintLayout once when the binding
        // was built.
        return rootView;
    }

    @NonNull
    public static BottomBarCardBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The labeled block lets every failed lookup jump to one error path while id still holds
        // the id that failed. For example, if R.id.bottomNv is absent, the first three lookups
        // succeed, id is left at R.id.bottomNv, and the message names that resource.
        missingId: {
            id = R.id.ad_card;
            // findChildViewById is generic, so a view of another type under this id fails at this
            // assignment with ClassCastException, not at the null check.
            CardView card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }
            id = R.id.ad_layout;
            FrameLayout cardContent2 = ViewBindings.findChildViewById(rootView, id);
            if (cardContent2 == null) {
                break missingId;
            }
            id = R.id.bottomLy;
            DJRoundLinearLayout panel2 = ViewBindings.findChildViewById(rootView, id);
            if (panel2 == null) {
                break missingId;
            }
            id = R.id.bottomNv;
            BottomBar bottomBar2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar2 == null) {
                break missingId;
            }
            id = R.id.dot_insights;
            DJRoundView indicatorOne2 = ViewBindings.findChildViewById(rootView, id);
            if (indicatorOne2 == null) {
                break missingId;
            }
            id = R.id.fl_tab_container;
            FrameLayout frameOne2 = ViewBindings.findChildViewById(rootView, id);
            if (frameOne2 == null) {
                break missingId;
            }
            id = R.id.mask;
            DJRoundView indicatorTwo2 = ViewBindings.findChildViewById(rootView, id);
            if (indicatorTwo2 == null) {
                break missingId;
            }
            id = R.id.top_status_view;
            FrameLayout frameTwo2 = ViewBindings.findChildViewById(rootView, id);
            if (frameTwo2 == null) {
                break missingId;
            }
            id = R.id.tvHistory;
            TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
            if (titleText2 == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView subtitleText2 = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText2 == null) {
                break missingId;
            }
            // Reached only when all ten lookups returned non-null. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new BottomBarCardBinding((ConstraintLayout) rootView, card2, cardContent2, panel2, bottomBar2, indicatorOne2, frameOne2, indicatorTwo2, frameTwo2, titleText2, subtitleText2);
        }
        // getResourceName turns the numeric id back into its resource name, so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix from AppHelper.decodeString followed by the resource name.
        // Throwing here means a binding with a null field is never returned.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
