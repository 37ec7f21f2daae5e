/*
 * Binds a ConstraintLayout root to twelve children: two images, four text views, three
 * DJRoundTextView buttons, a HorizontalStageView, a RecordPickerView2 and a RecyclerView. bind
 * resolves them by id in a fixed order and stops at the first id with no match, throwing a
 * NullPointerException that carries that id's resource name. On success it casts rootView to
 * ConstraintLayout as the root. The constructor stores whatever views it is given, so a binding
 * built directly gets no such checks. All fields are public and final and are read by callers
 * without further lookup.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.roundview.DJRoundTextView;
import com.android.module.bp.views.HorizontalStageView;
import com.android.module.bp.views.picker.RecordPickerView2;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;
import androidx.annotation.NonNull;

public final class RecordPickerBinding implements ViewBinding{

    public final ConstraintLayout root;
    /**
     * backImage is typed AppCompatImageView while iconImage is a plain ImageView, so the view
     * under R.id.back_image must be an AppCompatImageView or the cast in bind fails.
     */
    public final AppCompatImageView backImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView unitText;
    public final DJRoundTextView confirmButton;
    public final HorizontalStageView stageView;
    public final ImageView iconImage;
    public final RecordPickerView2 recordPicker;
    public final RecyclerView itemsList;
    public final DJRoundTextView leftButton;
    public final DJRoundTextView rightButton;

    public RecordPickerBinding(ConstraintLayout root,
                               AppCompatImageView backImage,
                               AppCompatTextView titleText,
                               AppCompatTextView subtitleText,
                               AppCompatTextView valueText,
                               AppCompatTextView unitText,
                               DJRoundTextView confirmButton,
                               HorizontalStageView stageView,
                               ImageView iconImage,
                               RecordPickerView2 recordPicker,
                               RecyclerView itemsList,
                               DJRoundTextView leftButton,
                               DJRoundTextView rightButton){
        this.root=root;
        this.backImage=backImage;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.valueText=valueText;
        this.unitText=unitText;
        this.confirmButton=confirmButton;
        this.stageView=stageView;
        this.iconImage=iconImage;
        this.recordPicker=recordPicker;
        this.itemsList=itemsList;
        this.leftButton=leftButton;
        this.rightButton=rightButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Twelve lookups run in field order; the id variable always holds the lookup in progress, so a
     * break reports exactly that one.
     */
    @NonNull
    public static RecordPickerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The block returns on success, so control reaches the code after it only through a break.
        missingId: {
            id = R.id.back_image;
            // Only rootView's children are searched; if a found view's class differs from the
            // declared local, the unchecked generic cast throws ClassCastException instead of
            // yielding null.
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.unit_text;
            AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            DJRoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.stage_view;
            HorizontalStageView stageView = ViewBindings.findChildViewById(rootView, id);
            if (stageView == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.record_picker;
            RecordPickerView2 recordPicker = ViewBindings.findChildViewById(rootView, id);
            if (recordPicker == null) {
                break missingId;
            }
            id = R.id.items_list;
            // An absent list is handled like any other absent view; no adapter or layout manager
            // is set here.
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }
            id = R.id.left_button;
            DJRoundTextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.right_button;
            DJRoundTextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            // The cast requires rootView itself to be a ConstraintLayout; bind does not check this
            // before doing all twelve lookups.
            return new RecordPickerBinding((ConstraintLayout) rootView, backImage, titleText, subtitleText, valueText, unitText, confirmButton, stageView, iconImage, recordPicker, itemsList, leftButton, rightButton);
        }
        // Example: if right_button is absent, eleven lookups succeed, id is R.id.right_button,
        // getResourceName yields its full name, and the exception message is the decoded prefix
        // followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
