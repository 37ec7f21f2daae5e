// View binding of R.layout.dialog_bs_add (the blood sugar add/edit dialog), written as the generated bindings are.
package bsviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/**
 * Every child is looked up in the constructor through find, so building an instance fails on the
 * first id the layout lacks, in field-assignment order.
 */
public final class DialogViews implements ViewBinding {
    /**
     * Root of dialog_bs_add and the value of getRoot; bind casts the given view to FrameLayout.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView acTvAdd;
    @NonNull
    public final ImageView acIvAdd;
    @NonNull
    public final TextView acTvBtnCancel;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final AppCompatTextView acTvDate;
    @NonNull
    public final AppCompatTextView acTvTime;
    @NonNull
    public final AppCompatTextView acTvCondition;
    @NonNull
    public final ConstraintLayout clBs;
    @NonNull
    public final AppCompatEditText acEtBs;
    @NonNull
    public final ConstraintLayout clUnit;
    @NonNull
    public final AppCompatTextView acTvUnitMgDl;
    @NonNull
    public final ImageView acIvIconMgDl;
    @NonNull
    public final AppCompatTextView acTvUnitMMolL;
    @NonNull
    public final ImageView acIvIconMMolL;
    @NonNull
    public final ImageView acIvStage;
    @NonNull
    public final AppCompatTextView acTvStage;
    @NonNull
    public final ConstraintLayout clStageRange;
    @NonNull
    public final RecyclerView rvStage;
    @NonNull
    public final View viewFolded;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ConstraintLayout clTagEdit;
    @NonNull
    public final RecyclerView rvTag;
    @NonNull
    public final Space spaceTagBottom;
    @NonNull
    public final View spacerView;
    @NonNull
    public final TextView acTvBtnAdd;
    @NonNull
    public final View mask;
    @NonNull
    public final View immersiveView;
    @NonNull
    public final View vFg;
    // The same views under the names other callers use
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView conditionText;
    @NonNull
    public final AppCompatEditText input;
    @NonNull
    public final TextView closeButton;

    /**
     * Private: instances come only from bind or inflate.
     */
    private DialogViews(@NonNull FrameLayout root) {
        this.root = root;
        this.acTvAdd = find(root, R.id.ac_tv_add);
        this.acIvAdd = find(root, R.id.ac_iv_add);
        this.acTvBtnCancel = find(root, R.id.ac_tv_btn_cancel);
        this.scrollView = find(root, R.id.scroll_view);
        this.clTop = find(root, R.id.cl_top);
        this.acTvDate = find(root, R.id.ac_tv_date);
        this.acTvTime = find(root, R.id.ac_tv_time);
        this.acTvCondition = find(root, R.id.ac_tv_condition);
        this.clBs = find(root, R.id.cl_bs);
        this.acEtBs = find(root, R.id.ac_et_bs);
        this.clUnit = find(root, R.id.cl_unit);
        this.acTvUnitMgDl = find(root, R.id.ac_tv_unit_mg_dl);
        this.acIvIconMgDl = find(root, R.id.ac_iv_icon_mg_dl);
        this.acTvUnitMMolL = find(root, R.id.ac_tv_unit_m_mol_l);
        this.acIvIconMMolL = find(root, R.id.ac_iv_icon_m_mol_l);
        this.acIvStage = find(root, R.id.ac_iv_stage);
        this.acTvStage = find(root, R.id.ac_tv_stage);
        this.clStageRange = find(root, R.id.cl_stage_range);
        this.rvStage = find(root, R.id.rv_stage);
        this.viewFolded = find(root, R.id.view_folded);
        this.ivDown = find(root, R.id.iv_down);
        this.clTagEdit = find(root, R.id.cl_tag_edit);
        this.rvTag = find(root, R.id.rv_tag);
        this.spaceTagBottom = find(root, R.id.space_tag_bottom);
        this.spacerView = find(root, R.id.spacer_view);
        this.acTvBtnAdd = find(root, R.id.ac_tv_btn_add);
        this.mask = find(root, R.id.mask);
        this.immersiveView = find(root, R.id.immersive_view);
        this.vFg = find(root, R.id.v_fg);
        // Assigned after the originals, since each alias copies a field already looked up.
        this.dateText = acTvDate;
        this.timeText = acTvTime;
        this.conditionText = acTvCondition;
        this.input = acEtBs;
        this.closeButton = acTvBtnCancel;
    }

    /**
     * Generic over the caller's field type; the cast is unchecked, so a view of another class
     * under that id fails with ClassCastException at the field assignment, not here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name in the package:id/name form, e.g. ending
            // in id/ac_tv_add.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogViews bind(@NonNull View rootView) {
        // All lookups and their failures happen in the constructor; a root that is not a
        // FrameLayout fails at this cast.
        return new DialogViews((FrameLayout) rootView);
    }

    @NonNull
    public static DialogViews inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, and no overload here attaches to one; the caller adds the root
        // to a window or parent itself.
        return bind(inflater.inflate(R.layout.dialog_bs_add, null, false));
    }
}
