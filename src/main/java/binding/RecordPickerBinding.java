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

public final class RecordPickerBinding implements ViewBinding{

    public final ConstraintLayout root;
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
}
