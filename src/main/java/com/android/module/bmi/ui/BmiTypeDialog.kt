/*
 * Shows a bottom sheet listing BMI category slices derived from one BMIDataBean. Construction
 * inflates dialog_bmi_type and binds its views, and the adapter's item list is built from the same
 * record. Because property initializers run in declaration order, both binding and adapter exist
 * before onCreate runs. onCreate then makes the bound root the content view, gives the
 * RecyclerView a linear layout, spacing and the adapter, and makes the OK button close the dialog.
 */
package com.android.module.bmi.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.animation.core.g
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ListWithButtonBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.model.SliceInfo
import com.android.framework.widget.roundview.DJRoundTextView
import com.android.module.bmi.db.BMIDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.telemetry.AppHelper
import app.util.SpacingItemDecoration
import app.ui.ExpandedBottomSheetDialog
import extensions.ComposerSetter
import app.view.util.setOnClickWithTrigger
import androidx.viewbinding.ViewBindings as ViewLookup

class BmiTypeDialog(activity: AddBmiDataActivity, private val bmiData: BMIDataBean) :
    ExpandedBottomSheetDialog(activity) {
    /**
     * The layout is inflated with no parent while the dialog is constructed, so the views exist
     * before onCreate reads them.
     */
    private val binding = bindViews(layoutInflater.inflate(R.layout.dialog_bmi_type, null, false))

    private fun bindViews(view: View): ListWithButtonBinding {
        AppHelper.decodeString("", "")
        // i always holds the id currently being looked up, so when a lookup returns null the chain
        // falls through with i naming that view; for example, if tv_ok is absent, i is R.id.tv_ok
        // when the exception is built.
        var i: Int = R.id.rv_list
        ViewLookup.findChildViewById<RecyclerView>(view, R.id.rv_list)?.let { recyclerView ->
            i = R.id.tv_ok
            ViewLookup.findChildViewById<DJRoundTextView>(view, R.id.tv_ok)?.let { actionButton ->
                i = R.id.tv_title
                // The title view must also be found even though the binding keeps only the root,
                // list and button, and the root must be a LinearLayout or the cast throws.
                ViewLookup.findChildViewById<TextView>(view, R.id.tv_title)?.let { titleText ->
                    val combined =
                        ListWithButtonBinding(view as LinearLayout, recyclerView, actionButton)
                    AppHelper.decodeString("", "")
                    return combined
                }
            }
        }
        // Only reached when one of the three lookups fails; the missing view's resource name is
        // added to the exception message.
        val resourceName = view.getResources().getResourceName(i)
        throw NullPointerException(
            AppHelper.decodeString("", "").plus(resourceName)
        )
    }

    /**
     * The item list is fixed when the dialog is built, and each row inflates item_bmi_type.
     */
    private val adapter =
        /**
         * 分类类型选择的适配器
         */
        object : BaseQuickAdapter<SliceInfo, BaseViewHolder>(
            R.layout.item_bmi_type,
            g.w(bmiData)
        ) {
            // Null items are skipped; otherwise the indicator is tinted through
            // SetIndicatorColorAction, and tv_desc joins a string resource and the slice desc with
            // one space.
            override fun convert(holder: BaseViewHolder, item: SliceInfo?) {
                item?.let { info ->
                    val view = holder.getView<View>(R.id.indicator)
                    ComposerSetter.applyRoundConfig(view, SetIndicatorColorAction(info))
                    holder.setText(R.id.tv_status, info.name)
                    holder.setText(
                        R.id.tv_desc,
                        "${this@BmiTypeDialog.context.resources.getString(2131951719)} ${info.desc}"
                    )
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding
        setContentView(binding.rootLayout)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BmiTypeDialog.context)
            val itemSpacing =
                this@BmiTypeDialog.context.getResources().getDimensionPixelOffset(R.dimen.dp_18)
            val bottomSpacing =
                this@BmiTypeDialog.context.getResources().getDimensionPixelOffset(R.dimen.dp_35)
            // 添加间距
            this.addItemDecoration(
                SpacingItemDecoration(0).apply {
                    leftSpacing = 0
                    topSpacing = 0
                    rightSpacing = 0
                    this.bottomSpacing = bottomSpacing
                    drawDividers = 0
                    dividerSize = itemSpacing
                    excludedPositions = null
                })
            // Qualified with the dialog so it refers to this class's adapter field and not the
            // RecyclerView property of the same name inside apply.
            adapter = this@BmiTypeDialog.adapter
        }
        // No item click handler is set, so the OK button only closes the sheet.
        binding.actionButton.setOnClickWithTrigger { dismiss() }
    }
}
