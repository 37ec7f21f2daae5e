/*
 * A ConstraintLayout that shows one heart-rate record. The init block inflates layout_hr_record as
 * its single child and resolves the needed child views once into a binding, which must exist
 * before bind() runs. bind() fills in the value, time, status name and indicator colour from the
 * record. It shows a wrapping tag row only when the record has notes, and moves the status text's
 * bottom constraint to suit. It also wires two clicks: one on the delete layer that opens a
 * confirmation dialog, and one on the whole item that opens AddHrDataActivity with the record.
 */
package com.android.module.heartrate.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout

import app.heartrate.ShowDeletePopAction
import app.support.ActivityLauncher
import app.telemetry.AppHelper
import app.support.AppUtils
import app.view.util.setOnClickWithTrigger

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

import com.android.framework.widget.CommonDialog
import com.android.framework.widget.NoTouchRecyclerView
import com.android.module.heartrate.db.HeartRateInfo
import com.android.module.heartrate.ui.AddHrDataActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager

import bindings.RecordItemViewBinding

class RecordItemView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: RecordItemViewBinding

    var onDeleted: ((info: HeartRateInfo) -> Unit)? = null

    init {
        // Inflating with attachToRoot false and then calling addView makes the layout root a child
        // of this view, and createBinding searches that same root.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_hr_record, this, false)
        addView(view)
        binding = createBinding(view = view)
    }

    // Looks up every required child in layout order; a missing one fails with its resource name.
    private fun createBinding(view: View): RecordItemViewBinding {
        val btnDelete = view.findViewById<Layer>(R.id.btn_delete) ?: throwError(
            view = view,
            id = R.id.btn_delete
        )
        val indicator = view.findViewById<View>(R.id.indicator) ?: throwError(
            view = view,
            id = R.id.indicator
        )
        // The result is discarded, so this only checks that iv_delete exists in the layout.
        view.findViewById<ImageView>(R.id.iv_delete) ?: throwError(
            view = view,
            id = R.id.iv_delete
        )
        val rvTags = view.findViewById<NoTouchRecyclerView>(R.id.rv_tags) ?: throwError(
            view = view,
            id = R.id.rv_tags
        )
        // As with iv_delete, tv_bpm is only checked for presence and is not kept.
        view.findViewById<TextView>(R.id.tv_bpm) ?: throwError(
            view = view,
            id = R.id.tv_bpm
        )
        val tvBpmValue = view.findViewById<TextView>(R.id.tv_bpm_value) ?: throwError(
            view = view,
            id = R.id.tv_bpm_value
        )
        val tvStatus = view.findViewById<TextView>(R.id.tv_status) ?: throwError(
            view = view,
            id = R.id.tv_status
        )
        val tvTime = view.findViewById<TextView>(R.id.tv_time) ?: throwError(
            view = view,
            id = R.id.tv_time
        )
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return RecordItemViewBinding(
            view as ConstraintLayout,
            btnDelete,
            indicator,
            rvTags,
            tvBpmValue,
            tvStatus,
            tvTime
        )
    }

    /**
     * Returning Nothing lets this stand on the right of ?:, so each lookup above yields a non-null
     * value. getResourceName throws Resources.NotFoundException for an id it cannot resolve.
     */
    private fun throwError(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(AppHelper.decodeString("", "").plus(resourceName))
    }

    fun bind(info: HeartRateInfo) {
        binding.tvBpmValue.text = info.bpm.toString()
        binding.tvTime.text = AppUtils.formatDateTime(
            info.recordTime
        )
        // When notes is null or empty, the tag row is removed from layout entirely.
        binding.rvTags.visibility = if (info.notes?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.tvStatus.apply {
            // Both branches assign the constraint, so a second bind() with a different record
            // never keeps the previous anchor. With no tags, the status text's bottom is pinned to
            // the indicator's bottom. Otherwise the constraint is cleared to NO_ID, so the tag row
            // below can take the space.
            if (info.notes?.isNotEmpty() != true) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = R.id.indicator
                    layoutParams = this
                }
            } else {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = View.NO_ID
                    layoutParams = this
                }
                binding.rvTags.apply {
                    // A new layout manager and adapter are created on every bind().
                    FlexboxLayoutManager(this@RecordItemView.context).apply {
                        h1()
                        layoutManager = this
                    }
                    // Each note becomes "#note " with a trailing space, for example "rest" gives
                    // "#rest ". A null noteList passes a null list to the adapter.
                    adapter = TagAdapter(info.noteList()?.map { "#$it " }?.let { ArrayList(it) })
                }
            }
        }
        // The dialog receives the numeric string resource ids directly. The record and this view
        // go to ShowDeletePopAction as the cancel action.
        setOnClickWithTrigger(binding.btnDelete) {
            CommonDialog(
                context = context,
                titleResId = 2131951930,
                message = null,
                messageResId = 2131951926,
                positiveResId = 2131951647,
                onCancelAction = ShowDeletePopAction(info, this)
            ).show()
        }
        setOnClickWithTrigger(this) {
            ActivityLauncher.start(
                context,
                AddHrDataActivity::class.java,
                Pair(AppHelper.decodeString("", ""), info) //selected item.
            )
            // The transition animation is turned off only when the context is an Activity; any
            // other context keeps the default transition.
            if(context is Activity){
                (context as Activity).also {
                    it.overridePendingTransition(0, 0)
                }
            }
        }
        // The status name and the indicator colour both come from the same slice info, so they
        // always match.
        info.toSliceInfo().let {
            binding.indicator.setBackgroundColor(it.color)
            binding.tvStatus.text = it.name
        }
    }

    inner class TagAdapter(list: ArrayList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_note,
        list
    ) {
        /**
         * If the item layout's root is not a TextView, the row is left without text.
         */
        override fun convert(holder: BaseViewHolder, item: String?) {
            (holder.itemView as? TextView)?.also {
                it.text = item
            }
        }
    }
}
