/*
 * Holds the debug A/B layout's root LinearLayout, a checkbox and five option groups, each found by
 * id. Each option group is an included view and is wrapped through RadioOptionsBinding.bind. The
 * inflate overloads inflate without attaching, attach the view to a parent only when asked, then
 * hand the root to bind. bind checks the views in the order cb_ab, guide_language, new_reminder,
 * open_ad, red_dot, tracker. The first one missing stops the lookup and is named in a
 * NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.RadioOptionsBinding;
import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout activity_debug_ab: the views that the code reads, looked up by id. */
public final class ActivityDebugAbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAB;

    @NonNull
    public final RadioOptionsBinding guideLanguage;

    @NonNull
    public final RadioOptionsBinding newReminder;

    @NonNull
    public final RadioOptionsBinding openAd;

    @NonNull
    public final RadioOptionsBinding redDot;

    @NonNull
    public final RadioOptionsBinding tracker;

    public ActivityDebugAbBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAB, @NonNull RadioOptionsBinding guideLanguage, @NonNull RadioOptionsBinding newReminder, @NonNull RadioOptionsBinding openAd, @NonNull RadioOptionsBinding redDot, @NonNull RadioOptionsBinding tracker) {
        this.rootView = rootView;
        this.cbAB = cbAB;
        this.guideLanguage = guideLanguage;
        this.newReminder = newReminder;
        this.openAd = openAd;
        this.redDot = redDot;
        this.tracker = tracker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDebugAbBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugAbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing a parent also means attaching to it.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityDebugAbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false here so the returned view is this layout's root, which bind expects. The
        // attach, if any, happens just below.
        View root = inflater.inflate(R.layout.activity_debug_ab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both the attached and the unattached case go through the same lookup.
        return bind(root);
    }

    @NonNull
    public static ActivityDebugAbBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Each lookup sets id before searching, so when a view is missing, id holds that view's id
        // when the break leaves the block. For example, if cb_ab is found but guide_language is
        // not, the message names guide_language and the later views are never checked.
        missingId: {
            id = R.id.cb_ab;
            CheckBox cbAB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAB == null) {
                break missingId;
            }
            id = R.id.guide_language;
            // Each included group is first found as a plain View, so a missing include is caught
            // here before RadioOptionsBinding.bind runs on it.
            View guideLanguageView = ViewBindings.findChildViewById(rootView, id);
            if (guideLanguageView == null) {
                break missingId;
            }
            // RadioOptionsBinding.bind runs its own lookups inside the included view and can fail
            // on its own.
            RadioOptionsBinding guideLanguage = RadioOptionsBinding.bind(guideLanguageView);
            id = R.id.new_reminder;
            View newReminderView = ViewBindings.findChildViewById(rootView, id);
            if (newReminderView == null) {
                break missingId;
            }
            RadioOptionsBinding newReminder = RadioOptionsBinding.bind(newReminderView);
            id = R.id.open_ad;
            View openAdView = ViewBindings.findChildViewById(rootView, id);
            if (openAdView == null) {
                break missingId;
            }
            RadioOptionsBinding openAd = RadioOptionsBinding.bind(openAdView);
            id = R.id.red_dot;
            View redDotView = ViewBindings.findChildViewById(rootView, id);
            if (redDotView == null) {
                break missingId;
            }
            RadioOptionsBinding redDot = RadioOptionsBinding.bind(redDotView);
            id = R.id.tracker;
            View trackerView = ViewBindings.findChildViewById(rootView, id);
            if (trackerView == null) {
                break missingId;
            }
            RadioOptionsBinding tracker = RadioOptionsBinding.bind(trackerView);
            // The root must be a LinearLayout, or this cast throws.
            return new ActivityDebugAbBinding((LinearLayout) rootView, cbAB, guideLanguage, newReminder, openAd, redDot, tracker);
        }
        // Reached only through a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
