/*
 * Edits stage thresholds per condition: a header row always bound to DEFAULT, then one row per
 * pair whose flag picks an expanded or collapsed layout. bindRangeValues reads the first three
 * entries of a condition's range list into a low label, two editable normal bounds, a middle-stage
 * label and a third editable bound, then attaches text watchers and focus listeners that each know
 * their neighbouring fields, the adapter and the condition. clampInputText restores a fallback for
 * unusable input or clamps numbers to limits of 18 and 630 after unit conversion.
 */
package com.android.module.bs.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.conditions.ConditionsClickAction
import app.conditions.ConditionsRefreshAction
import app.conditions.MaxRangeWatcher
import app.conditions.MiddleRangeWatcher
import app.conditions.StageRangeFocusListener
import app.conditions.StageRangeMaxFocusListener
import app.conditions.StageRangeMinFocusListener
import app.conditions.StageRangeWatcher
import app.dispatch2.FontLoader
import app.telemetry.AppHelper
import app.view.util.setOnClickWithTrigger
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bs.data.Conditions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import glucose.units.applyStoredFilters
import glucose.units.formatLimitedValue
import glucose.units.toDisplayValue

class StageRangeAdapter(@JvmField val activity: Activity,val recyclerView: RecyclerView,stageItems:ArrayList<Pair<Boolean,Conditions>>) :
    BaseQuickAdapter<Pair<Boolean,Conditions>, BaseViewHolder>(R.layout.item_stage_range, stageItems) {

    /**
     * Same list that was handed to the base adapter, kept as a read-only view of it.
     */
    val stageItems: List<Pair<Boolean, Conditions>> = stageItems

    /**
     * Inflated with no parent, so it is detached until addHeaderView attaches it.
     */
    val headerView: View =
        LayoutInflater.from(activity).inflate(R.layout.item_stage_range_head, null)

    /**
     * Runs once at construction; each non-null assertion throws if the header layout lacks that
     * id.
     */
    init {
        bindRangeValues(
            Conditions.DEFAULT,
            headerView.findViewById<AppCompatTextView>(R.id.ac_tv_low_value)!!,
            headerView.findViewById<AppCompatEditText>(R.id.ac_et_normal_value_left)!!,
            headerView.findViewById<AppCompatEditText>(R.id.ac_et_normal_value_right)!!,
            headerView.findViewById<AppCompatTextView>(R.id.ac_tv_pre_value)!!,
            headerView.findViewById<AppCompatEditText>(R.id.ac_et_diabetes_value)!!,

            )
        addHeaderView(headerView)
    }


    /**
     * Leaves valid in-range text untouched; every replacement also moves the cursor to the end.
     */
    fun clampInputText(fallback: String, editText: AppCompatEditText) {
        val currentText = editText.text.toString()
        // Text painted in the et_error color is treated like empty input, so this depends on the
        // watchers setting that color for invalid values.
        if (currentText.isEmpty() || currentText.contains(AppHelper.decodeString("", ""))  || currentText.endsWith(AppHelper.decodeString("", ""))
            ||  editText.currentTextColor == FontLoader.ColorCompat.getColor(
                activity.resources,
                R.color.et_error,
                null
            )
        ) {
            editText.setText(fallback)
            editText.setSelection(editText.text.toString().length)
            return
        }
        val value = currentText.toDouble()
        // Limits are converted to display units for comparison, but the replacement text formats
        // the raw 18.0 or 630.0; a value below the converted minimum becomes the formatted 18.0.
        val minRange = 18.0.toDisplayValue()
        val maxRange = 630.0.toDisplayValue()
        if (value < minRange) {
            editText.setText(18.0.formatLimitedValue())
            editText.setSelection(editText.text.toString().length)
            return
        }
        if (value > maxRange) {
            editText.setText(630.0.formatLimitedValue())
            editText.setSelection(editText.text.toString().length)
            return
        }
    }

    override fun convert(holder: BaseViewHolder, item: Pair<Boolean, Conditions>) {
        // setGone shows cl_show when the flag is true and cl_hide when false, so exactly one block
        // is visible.
        holder.setGone(R.id.cl_show, item.first)
        holder.setGone(R.id.cl_hide, !item.first)
        holder.setText(R.id.ac_tv_show_title, item.second.nameId)
        holder.setText(R.id.ac_tv_hide_title, item.second.nameId)

        // Range views are filled only in the expanded state; collapsed rows keep whatever their
        // views last held.
        if (item.first) {
            bindRangeValues(
                item.second,
                holder.getView(R.id.ac_tv_low_value),
                holder.getView(R.id.ac_et_normal_value_left),
                holder.getView(R.id.ac_et_normal_value_right),
                holder.getView(R.id.ac_tv_pre_value),
                holder.getView(R.id.ac_et_diabetes_value)
            )
        }

        holder.getView<View>(R.id.v_click_show).setOnClickWithTrigger(ConditionsClickAction(item, this))
        holder.getView<View>(R.id.v_click_hide).setOnClickWithTrigger(ConditionsRefreshAction(item, this))
    }

    /**
     * The condition's range list needs at least three entries, since indices 0, 1 and 2 are read.
     */
    fun bindRangeValues(
        condition: Conditions,
        textView: AppCompatTextView,
        editFirst: AppCompatEditText,
        editSecond: AppCompatEditText,
        textSecond: AppCompatTextView,
        editThird: AppCompatEditText
    ) {
        val ranges = condition.conditionRangeList

        // The low label and the first editable bound both come from ranges[0], so the low stage's
        // shown limit starts equal to the normal range's minimum.
        val lowValue = ranges[0].toDouble().formatLimitedValue()
        val firstMinValue = ranges[0].toDouble().formatLimitedValue()
        val firstMaxValue = ranges[1].toDouble().formatLimitedValue()
        // The middle-stage label joins the formatted ranges[1] and ranges[2] with a separator
        // returned by AppHelper.decodeString.
        val secondText =
            "${ranges[1].toDouble().formatLimitedValue()}${AppHelper.decodeString("", "")}${ranges[2].toDouble().formatLimitedValue()}"
        val thirdMinValue = ranges[2].toDouble().formatLimitedValue()

        textView.text = lowValue
        editFirst.setText(firstMinValue)
        editSecond.setText(firstMaxValue)
        textSecond.text = secondText
        editThird.setText(thirdMinValue)

        editFirst.applyStoredFilters()
        editSecond.applyStoredFilters()
        editThird.applyStoredFilters()

        // Color and background are reset on every bind, clearing an et_error color a recycled view
        // may still carry, which clampInputText would otherwise read as invalid.
        editFirst.setTextColor(FontLoader.ColorCompat.getColor(activity.resources, R.color.black, null))
        editFirst.setBackgroundResource(R.drawable.bg_ripple_stage_range_value)
        editSecond.setTextColor(FontLoader.ColorCompat.getColor(activity.resources, R.color.black, null))
        editSecond.setBackgroundResource(R.drawable.bg_ripple_stage_range_value)
        editThird.setTextColor(FontLoader.ColorCompat.getColor(activity.resources, R.color.black, null))
        editThird.setBackgroundResource(R.drawable.bg_ripple_stage_range_value)

        // Watchers are attached after the initial setText calls, so loading the values does not
        // trigger these new watchers; the first watches the second field, the middle both
        // neighbours, the third the middle.
        editFirst.addTextChangedListener(
            StageRangeWatcher(
                editFirst, editSecond, this
            )
        )
        editSecond.addTextChangedListener(
            MiddleRangeWatcher(
                editSecond, editFirst, editThird, this
            )
        )
        editThird.addTextChangedListener(
            MaxRangeWatcher(
                editThird, editSecond, this
            )
        )

        // Focus listeners are assigned, replacing any earlier one, and each receives the value
        // formatted at bind time along with its neighbours, the label it may update and the
        // condition.
        editFirst.onFocusChangeListener =
            StageRangeMinFocusListener(editFirst,editSecond,editThird,textView,this,condition,firstMinValue)
        editSecond.onFocusChangeListener =
            StageRangeMaxFocusListener(editSecond,editThird,editFirst,textSecond,this,condition,firstMaxValue)
        editThird.onFocusChangeListener =
            StageRangeFocusListener(editThird,editSecond,editFirst,textSecond,this,condition,thirdMinValue)
    }

}
