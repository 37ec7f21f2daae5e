/*
 * Shows a bottom sheet that lists cholesterol ranges for a gender and age, and can also show the
 * user's total and the name of its range. Construction inflates the layout and binds its views by
 * hand. onCreate then sets the content, fills the list with spacing and a footer of range
 * descriptions, and makes the OK button close the dialog. The inner adapter reads gender and age
 * from the dialog, so it relies on the constructor values.
 */
package cholesterol2

import android.graphics.Color
import android.module.cholesterol.ui.AddCholesterolActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.GraphicsUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ExpandedBottomSheetDialog
import app.util.SpacingItemDecoration
import app.view.util.setOnClickWithTrigger
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import cholesterol.CholesterolLevels
import cholesterol.TypeInfo
import com.android.framework.widget.roundview.DJRoundTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import databinding.DialogCholesterolTypeBinding
import androidx.viewbinding.ViewBindings
import viewext.setRoundBg

/**
 * type and total are used only for the subtitle, and gender and age only for the adapter's items.
 */
class CholesterolTypeDialog(
    activity: AddCholesterolActivity,
    val gender: Int,
    val age: Int,
    val type: Int,
    val total: Int
) : ExpandedBottomSheetDialog(activity) {
    val binding: DialogCholesterolTypeBinding
    /**
     * The item list is computed once, at construction, from gender and age.
     */
    val adapter = CholesterolTypeAdapter()

    init {
        val root = layoutInflater.inflate(R.layout.dialog_cholesterol_type, null, false)
        binding = run {
            // missingId always holds the ID now being looked up, so the exception names the first
            // view that is absent. For example, if rv_list exists but tv_ok does not, the message
            // names tv_ok.
            var missingId = R.id.rv_list
            val rvList: RecyclerView? = ViewBindings.findChildViewById(root, R.id.rv_list)
            if (rvList != null) {
                missingId = R.id.tv_ok
                val tvOk: DJRoundTextView? = ViewBindings.findChildViewById(root, R.id.tv_ok)
                if (tvOk != null) {
                    missingId = R.id.tv_sub_title
                    val tvSubTitle: TextView? = ViewBindings.findChildViewById(root, R.id.tv_sub_title)
                    if (tvSubTitle != null) {
                        missingId = R.id.tv_title
                        // tv_title is only checked to be present; it is not passed into the
                        // binding.
                        if (ViewBindings.findChildViewById<TextView>(root, R.id.tv_title) != null) {
                            // The cast fails with ClassCastException if the layout's root is not a
                            // LinearLayout.
                            return@run DialogCholesterolTypeBinding(root as LinearLayout, rvList, tvOk, tvSubTitle)
                        }
                    }
                }
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        val layoutManager = LinearLayoutManager(context)

        binding.rvList.layoutManager = layoutManager

        // The subtitle is filled in only for a positive type. Otherwise it keeps the visibility
        // set in the layout.
        if (type > 0) {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = context.getString(
                R.string.cholesterol_your_cholesterol_is_x_y_range, total.toString(),
                GraphicsUtils.typeName(type)
            )
        }

        // The list is passed as the parent only for layout params. With attach set to false, the
        // footer is added through the adapter instead.
        LayoutInflater.from(context).inflate(R.layout.bottom_layout_cholesterol_type, binding.rvList, false)
            .apply {
                val tvDesc: TextView = requireViewById(R.id.tv_type_des)
                // The five range labels are joined with newlines, so each one shows on its own
                // line of the footer text.
                tvDesc.text = (context.getString(R.string.above_desirable) + "\n" + context.getString(R.string.desirable)
                        + "\n" + context.getString(R.string.borderline_total) + "\n" + context.getString(R.string.high) +
                        "\n" + context.getString(R.string.very_high))
            }
            .apply {
                adapter.setFooterView(this)
            }

        val spaceS =
            context.resources.getDimensionPixelOffset(R.dimen.dp_18)
        val spaceM =
            context.resources.getDimensionPixelOffset(R.dimen.dp_35)
        // The list has no top space and spaceM below its last item, with a transparent divider
        // spaceS tall between rows.
        val decoration =
            SpacingItemDecoration(0).apply {
                setSpaceTopAndBottom(0, spaceM)
                setSpaceLeftAndRight(0, 0)
                setDividerColorInt(Color.TRANSPARENT)
                setDividerSize(spaceS)
                setDividerInset(0, 0)
                setDividerPositions(null as List<Int>?)
            }

        binding.rvList.addItemDecoration(decoration)

        binding.rvList.adapter = adapter

        binding.tvOk.setOnClickWithTrigger {
            dismiss()
        }
    }

    /**
     * cholesterol type adapter
     */
    inner class CholesterolTypeAdapter : BaseQuickAdapter<TypeInfo, BaseViewHolder>(
        R.layout.item_cholesterol_type,
        CholesterolLevels.buildTypeInfoList(context, gender, age)
    ) {
        /**
         * Each row colors its indicator from the item's color and shows the range name for
         * item.type above the item's description.
         */
        override fun convert(helper: BaseViewHolder, item: TypeInfo) {
            val indicator: View = helper.getView(R.id.indicator)
            indicator.setRoundBg(SetRoundBgLambda(item))

            val typeStr = CholesterolLevels.getTypeDescription(item.type, mContext)
            helper.setText(R.id.tv_status, typeStr)
                .setText(R.id.tv_desc, item.description)
        }

    }

}
