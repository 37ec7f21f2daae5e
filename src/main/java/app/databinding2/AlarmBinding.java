/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout: three texts, an
 * icon, a time picker, a divider and a WeekDaysChooseView. bind builds an instance from an
 * inflated root by finding each child by id and stops at the first one that is absent, and the
 * constructor can also take views that are already found. getRoot returns the root, and two extra
 * getters return the icon and the divider under other names.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.weekview.WeekDaysChooseView;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

public final class AlarmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView endText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TimePicker timePicker;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final WeekDaysChooseView weekDaysChooser;

    /**
     * The parameter order differs from the field order, since the start text comes before the
     * icon; bind passes its views in this parameter order.
     */
    public AlarmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endText,
                         @NonNull TextView startText, @NonNull ImageView iconImage,
                         @NonNull TimePicker timePicker, @NonNull TextView titleText,
                         @NonNull View topDivider, @NonNull WeekDaysChooseView weekDaysChooser) {
        this.rootLayout = rootView;
        this.endText = endText;
        this.startText = startText;
        this.iconImage = iconImage;
        this.timePicker = timePicker;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.weekDaysChooser = weekDaysChooser;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    // The names the layout's callers use for the same views.
    @NonNull
    public ImageView getIvDelete() {
        return iconImage;
    }

    /**
     * Returns the same object as topDivider.
     */
    @NonNull
    public View getDivider() {
        return topDivider;
    }

    @NonNull
    public static AlarmBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // A break from any check below skips the return and falls through to the exception, with
        // id still holding the id of the lookup that failed.
        missingId: {
            id = R.id.end_text;
            // ViewBindings.findChildViewById searches beneath the root, not the root itself, and
            // returns null when no view has the id.
            TextView endText = ViewBindings.findChildViewById(rootView, id);
            if (endText == null) {
                break missingId;
            }
            id = R.id.start_text;
            TextView startText = ViewBindings.findChildViewById(rootView, id);
            if (startText == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.time_picker;
            TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            id = R.id.week_days_chooser;
            WeekDaysChooseView weekDaysChooser = ViewBindings.findChildViewById(rootView, id);
            if (weekDaysChooser == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException even after every lookup has succeeded.
            return new AlarmBinding((ConstraintLayout) rootView, endText, startText, iconImage, timePicker, titleText, topDivider, weekDaysChooser);
        }
        // Turns the numeric id into its resource name so the exception identifies the missing
        // view; only the first missing view is reported because the lookups stop there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
