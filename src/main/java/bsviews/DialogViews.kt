package bsviews

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.view.ImmersiveView

/** View binding for layout dialog_bs_add (the blood sugar add dialog): the views that the code reads, looked up by id. */
class DialogViews private constructor(private val rootView: View) : ViewBinding {
    val scrollView: NestedScrollView = rootView.findViewById(R.id.scroll_view)
    val clTop: View = rootView.findViewById(R.id.cl_top)
    val acIvAdd: AppCompatImageView = rootView.findViewById(R.id.ac_iv_add)
    val acTvAdd: AppCompatTextView = rootView.findViewById(R.id.ac_tv_add)
    val closeButton: AppCompatImageView = rootView.findViewById(R.id.close_button)
    val acTvDate: AppCompatTextView = rootView.findViewById(R.id.ac_tv_date)
    val acTvTime: AppCompatTextView = rootView.findViewById(R.id.ac_tv_time)
    val acTvCondition: AppCompatTextView = rootView.findViewById(R.id.ac_tv_condition)
    val clBs: View = rootView.findViewById(R.id.cl_bs)
    val acEtBs: AppCompatEditText = rootView.findViewById(R.id.ac_et_bs)
    val clUnit: View = rootView.findViewById(R.id.cl_unit)
    val acIvIconMgDl: AppCompatImageView = rootView.findViewById(R.id.ac_iv_icon_mg_dl)
    val acTvUnitMgDl: AppCompatTextView = rootView.findViewById(R.id.ac_tv_unit_mg_dl)
    val acIvIconMMolL: AppCompatImageView = rootView.findViewById(R.id.ac_iv_icon_m_mol_l)
    val acTvUnitMMolL: AppCompatTextView = rootView.findViewById(R.id.ac_tv_unit_m_mol_l)
    val acIvStage: AppCompatImageView = rootView.findViewById(R.id.ac_iv_stage)
    val acTvStage: AppCompatTextView = rootView.findViewById(R.id.ac_tv_stage)
    val rvStage: RecyclerView = rootView.findViewById(R.id.rv_stage)
    val clStageRange: View = rootView.findViewById(R.id.cl_stage_range)
    val viewFolded: View = rootView.findViewById(R.id.view_folded)
    val ivDown: AppCompatImageView = rootView.findViewById(R.id.iv_down)
    val clTagEdit: View = rootView.findViewById(R.id.cl_tag_edit)
    val rvTag: RecyclerView = rootView.findViewById(R.id.rv_tag)
    val spaceTagBottom: View = rootView.findViewById(R.id.space_tag_bottom)
    val acTvBtnCancel: AppCompatTextView = rootView.findViewById(R.id.ac_tv_btn_cancel)
    val acTvBtnAdd: AppCompatTextView = rootView.findViewById(R.id.ac_tv_btn_add)
    val mask: View = rootView.findViewById(R.id.mask)
    val vFg: View = rootView.findViewById(R.id.v_fg)
    val immersiveView: ImmersiveView = rootView.findViewById(R.id.immersive_view)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): DialogViews = DialogViews(rootView)
    }
}
