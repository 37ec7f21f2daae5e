/*
 * Binds the home_menu_layout_with_ad layout: a ConstraintLayout root holding a rounded clipping
 * card, eight HomeMenuView entries and one TextView. Inflating goes through the three-argument
 * inflate, which inflates without attaching, adds the root to the parent when requested and hands
 * it to bind. bind resolves all ten child views in a fixed order, returning a binding only when
 * every one is found; the first missing id ends the search and is reported in a
 * NullPointerException. The constructor merely stores its eleven arguments, so bind is what
 * guarantees the fields are non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import bloodpressure.bloodpressureapppro.bloodpressureapp.widget.HomeMenuView;
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout;

/** View binding for layout home_menu_layout_with_ad: the views that the code reads, looked up by id. */
public final class HomeMenuLayoutWithAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DJRoundClipConstraintLayout cardView;

    @NonNull
    public final HomeMenuView menuBloodPressure;

    @NonNull
    public final HomeMenuView menuBloodSugar;

    @NonNull
    public final HomeMenuView menuBmi;

    @NonNull
    public final HomeMenuView menuChallenge;

    @NonNull
    public final HomeMenuView menuCholesterol;

    @NonNull
    public final HomeMenuView menuFoodScanner;

    @NonNull
    public final HomeMenuView menuHeartRate;

    @NonNull
    public final HomeMenuView menuStep;

    @NonNull
    public final TextView tvTitleHr;

    /**
     * Takes the root and ten views in the order bind finds them; nothing is looked up or checked
     * here.
     */
    public HomeMenuLayoutWithAdBinding(@NonNull ConstraintLayout rootView, @NonNull DJRoundClipConstraintLayout cardView, @NonNull HomeMenuView menuBloodPressure, @NonNull HomeMenuView menuBloodSugar, @NonNull HomeMenuView menuBmi, @NonNull HomeMenuView menuChallenge, @NonNull HomeMenuView menuCholesterol, @NonNull HomeMenuView menuFoodScanner, @NonNull HomeMenuView menuHeartRate, @NonNull HomeMenuView menuStep, @NonNull TextView tvTitleHr) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.menuBloodPressure = menuBloodPressure;
        this.menuBloodSugar = menuBloodSugar;
        this.menuBmi = menuBmi;
        this.menuChallenge = menuChallenge;
        this.menuCholesterol = menuCholesterol;
        this.menuFoodScanner = menuFoodScanner;
        this.menuHeartRate = menuHeartRate;
        this.menuStep = menuStep;
        this.tvTitleHr = tvTitleHr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMenuLayoutWithAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMenuLayoutWithAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With no parent the layout is inflated detached; with a parent it is attached via the
        // three-argument form.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static HomeMenuLayoutWithAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params; addView then
        // attaches the root explicitly.
        View root = inflater.inflate(R.layout.home_menu_layout_with_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMenuLayoutWithAdBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the throw
        // with id unchanged. Example: if card_view, menu_blood_pressure and menu_blood_sugar are
        // found but menu_bmi is not, the break happens with id equal to R.id.menu_bmi, the six
        // later lookups are skipped, and the message names menu_bmi.
        missingId: {
            id = R.id.card_view;
            DJRoundClipConstraintLayout cardView = (DJRoundClipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.menu_blood_pressure;
            HomeMenuView menuBloodPressure = (HomeMenuView) ViewBindings.findChildViewById(rootView, id);
            if (menuBloodPressure == null) {
                break missingId;
            }
            id = R.id.menu_blood_sugar;
            HomeMenuView menuBloodSugar = (HomeMenuView) ViewBindings.findChildViewById(rootView, id);
            if (menuBloodSugar == null) {
                break missingId;
            }
            id = R.id.menu_bmi;
            HomeMenuView menuBmi = (HomeMenuView) ViewBindings.findChildViewById(rootView, id);
            if (menuBmi == null) {
                break missingId;
            }
            id = R.id.menu_challenge;
            HomeMenuView menuChallenge = (HomeMenuView) ViewBindings.findChildViewById(rootView, id);
            if (menuChallenge == null) {
                break missingId;
            }
            id = R.id.menu_cholesterol;
            HomeMenuView menuCholesterol = (HomeMenuView) ViewBindings.findChildViewById(rootView, id);
            if (menuCholesterol == null) {
                break missingId;
            }
            id = R.id.menu_food_scanner;
            HomeMenuView menuFoodScanner = (HomeMenuView) ViewBindings.findChildViewById(rootView, id);
            if (menuFoodScanner == null) {
                break missingId;
            }
            id = R.id.menu_heart_rate;
            HomeMenuView menuHeartRate = (HomeMenuView) ViewBindings.findChildViewById(rootView, id);
            if (menuHeartRate == null) {
                break missingId;
            }
            id = R.id.menu_step;
            HomeMenuView menuStep = (HomeMenuView) ViewBindings.findChildViewById(rootView, id);
            if (menuStep == null) {
                break missingId;
            }
            // Last of the ten checks; only past it are all ten locals known to be non-null.
            id = R.id.tv_title_hr;
            TextView tvTitleHr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHr == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new HomeMenuLayoutWithAdBinding((ConstraintLayout) rootView, cardView, menuBloodPressure, menuBloodSugar, menuBmi, menuChallenge, menuCholesterol, menuFoodScanner, menuHeartRate, menuStep, tvTitleHr);
        }
        // Converts the failing id into its full package:type/entry resource name so the exception
        // text is readable, for example one ending in id/menu_bmi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
