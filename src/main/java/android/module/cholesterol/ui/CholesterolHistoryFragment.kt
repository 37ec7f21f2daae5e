/*
 * Shows the cholesterol records held in a view model shared with the activity, opens a tapped
 * record in AddCholesterolActivity, and runs a delete flow from each card's delete button.
 * initView sets up the list and then replaces the adapter's data on every state emission.
 * RecordAdapter.convert fills each card and works out widths from the screen width minus fixed dp
 * margins. From those widths it sizes the status text and decides whether the profile sits beside
 * the title or wraps below it. One DeletePop is created on first use and reused, with its listener
 * pointed at the current item each time.
 */
package android.module.cholesterol.ui

import android.content.Intent
import android.module.cholesterol.db.Cholesterol
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragmentHost
import binding.HistoryBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import cholesterol.CholesterolLevels
import com.android.framework.widget.CommonDialog
import com.android.framework.widget.DeletePop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import metrics.getLdlHdl
import metrics.getStatusKey
import metrics.getTcHdl
import metrics.nonHdl
import metrics.tc
import time.TimeUtil
import app.ui.util.TextFitUtils
import app.ui.util.ViewLayoutUtils
import app.telemetry.AppHelper
import app.util.DeviceCheck
import app.util.SpacingItemDecoration

class CholesterolHistoryFragment : BaseFragmentHost(), BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Bound on first access, which first happens in initView.
     */
    private val binding by lazy { HistoryBinding.bind(contentView()) }

    /**
     * Scoped to the host activity, so other screens of that activity see the same state.
     */
    val viewModel: CholesterolViewModel2 by activityViewModels()

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // Sides use dp_15, the list bottom uses dp_160, and cards are spaced by dp_10.
        val itemSpace = binding.rvList.resources.getDimensionPixelSize(R.dimen.dp_160)
        val cardSpace = binding.rvList.resources.getDimensionPixelSize(R.dimen.dp_10)
        val screenPaddingHorizontal = binding.rvList.resources.getDimensionPixelSize(R.dimen.dp_15)
        binding.rvList.addItemDecoration(
            SpacingItemDecoration(
                left = screenPaddingHorizontal,
                right = screenPaddingHorizontal,
                bottom = itemSpace,
                dividerSize = cardSpace
            )
        )
        // First access here creates the lazy adapter, so the listeners below attach to that same
        // instance.
        binding.rvList.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        adapter.setOnItemClickListener(this)

        // setNewData replaces the whole list on each emission, and collectLatest drops an update
        // still running when a newer state arrives.
        lifecycleScope.launch {
            viewModel.state.collectLatest { result ->
                adapter.setNewData(result.historyList)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_cholesterol_history

    var deletePop: DeletePop? = null
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started; the result is ignored.
     */
    private val addRecordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.btn_delete -> {
                // getItem yields null for a position outside the current data, so a stale click
                // does nothing.
                val item = this.adapter.getItem(position) ?: return
                CommonDialog(
                    context = hostContext(),
                    messageResId = 2131951930,
                    positiveResId = 2131951926,
                    negativeResId = 2131951647,
                    onCancelAction = {
                        // 删除弹窗只创建一次，之后复用
                        if (deletePop == null) {
                            deletePop = DeletePop(context as AppCompatActivity)
                        }
                        deletePop?.let {
                            // The listener is replaced on every use, so the reused popup acts on
                            // this click's item and not an earlier one.
                            it.deleteListener = DeleteCholesterolAction(this@CholesterolHistoryFragment, item)
                            it.showPop()
                        }
                    }
                ).show()
            }
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = this.adapter.getItem(position) ?: return
        val intent = Intent(hostContext(), AddCholesterolActivity::class.java)
        intent.putExtra("data", item)
        addRecordLauncher.launch(intent)
        // Passing 0 for both animations turns off the activity transition.
        activity?.overridePendingTransition(0, 0)
    }

    val adapter: RecordAdapter by lazy { RecordAdapter() }

    inner class RecordAdapter : BaseQuickAdapter<Cholesterol, BaseViewHolder>(R.layout.layout_cholesterol_record) {
        override fun convert(helper: BaseViewHolder, item: Cholesterol) {
            // One status key drives both the indicator colour and the status description, so they
            // always agree.
            val statusKey = getStatusKey(item)
            helper.setText(R.id.tv_time, TimeUtil.formatDateTime(item.recordTime))
            helper.setBackgroundColor(R.id.indicator_status, CholesterolLevels.getTypeColor(statusKey, mContext))
            helper.setText(R.id.tv_tc, "${item.tc}")
            val tvTc = helper.getView<TextView>(R.id.tv_tc)
            // 通过负的上边距让 TC 数值上移
            val tcParams = tvTc.layoutParams as ConstraintLayout.LayoutParams
            // Negative top margin of 15 × dp_1; if dp_1 is 3px, this gives -45px.
            tcParams.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp_1) * -15
            tvTc.layoutParams = tcParams

            val tvTitle = helper.getView<TextView>(R.id.tv_status_title)
            val tvProfile = helper.getView<TextView>(R.id.tv_profile)
            // 设置 Profile 内容
            helper.setText(R.id.tv_profile, "${androidx.compose.ui.graphics.i_2.o(item.gender)}, ${mContext.getString(R.string.age_year, item.age.toString())}")

            helper.setText(R.id.tv_status, CholesterolLevels.getTypeDescription(statusKey, mContext))
            // 计算tv_status的可用宽度：屏幕宽度 - 左侧 72dp - TC 文本宽度
            val statusAvailableWidth = DeviceCheck.screenWidth() - AppHelper.ceilToInt(AppHelper.dpToPx(72)) -
                    tvTc.paint.measureText(tvTc.text.toString())
            val tvStatus = helper.getView<TextView>(R.id.tv_status)
            // The 18sp size and this width are handed to autoSizeText for the status line.
            TextFitUtils.autoSizeText(tvStatus, AppHelper.spToPx(18), statusAvailableWidth.toInt())

            helper.setText(R.id.tv_hdl, "${item.hdl}")
            helper.setText(R.id.tv_ldl, "${item.ldl}")
            helper.setText(R.id.tv_tg, "${item.tg}")
            helper.setText(R.id.tv_non_hdl, "${item.nonHdl()}")
            helper.setText(R.id.tv_tc_hdl, item.getTcHdl())
            helper.setText(R.id.tv_ldl_hdl, item.getLdlHdl())

            // 标题一行可用宽度 = 屏幕宽度 - 各边距 - Profile 文本宽度
            val rowAvailableWidth = DeviceCheck.screenWidth() - AppHelper.roundDpToPx(15) - AppHelper.roundDpToPx(15) -
                    AppHelper.roundDpToPx(18) - AppHelper.roundDpToPx(5) - AppHelper.roundDpToPx(10) -
                    AppHelper.roundDpToPx(6) - AppHelper.roundDpToPx(15)
            val titleMaxWidth = rowAvailableWidth -
                    androidx.compose.foundation.gestures.a_2.U(TextFitUtils.measureTextWidth(tvProfile))
            val svProfile = helper.getView<View>(R.id.svProfile)

            // 标题放不下时 Profile 换到下一行，标题最多两行
            if (TextFitUtils.measureTextWidth(tvTitle) > titleMaxWidth) {
                // startToEnd is cleared first so the profile is held only to the parent start and
                // drops under the title.
                ViewLayoutUtils.updateConstraintParams(svProfile) { val lp = this
                    lp.startToEnd = ConstraintLayout.LayoutParams.UNSET
                    lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                }
                svProfile.setPadding(
                    AppHelper.roundDpToPx(15),
                    svProfile.paddingTop,
                    svProfile.paddingRight,
                    svProfile.paddingBottom
                )
                // When wrapping, the title may use up to two lines within titleMaxWidth.
                TextFitUtils.autoSizeText(tvTitle, AppHelper.spToPx(16), titleMaxWidth, maxLines = 2)
            } else {
                ViewLayoutUtils.updateConstraintParams(svProfile) { val lp = this
                    lp.startToStart = ConstraintLayout.LayoutParams.UNSET
                    lp.startToEnd = R.id.tv_status_title
                }
                svProfile.setPadding(
                    0,
                    svProfile.paddingTop,
                    svProfile.paddingRight,
                    svProfile.paddingBottom
                )
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from spToPx is applied
                // as is, undoing any shrink from a previous bind.
                tvTitle.setTextSize(0, AppHelper.spToPx(16))
            }
            // Routes delete-button taps to onItemChildClick instead of onItemClick.
            helper.addOnClickListener(R.id.btn_delete)
        }
    }
}
