/*
 * Builds a centered alert-styled dialog from an optional title, message and button strings. The
 * view binding is inflated lazily by CommonDialogBindingFactory on its first use in onCreate.
 * onCreate then sizes the window and fills each view, hiding the title and the buttons whose
 * resource is absent. The negative button only dismisses, while the positive button's click goes
 * to an ActionClickListener built with this dialog.
 */
package com.android.framework.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.click.ActionClickListener
import databinding.CommonDialogBinding

class CommonDialog(context: Context,
                   @StringRes val titleResId: Int? = null,
                   @StringRes val messageResId: Int? = null,
                   val message: String? = null,
                   @StringRes val positiveResId: Int? = null,
                   @StringRes val negativeResId: Int? = null,
                   val onCancelAction: (() -> Unit)? = null,
                   val cancelOnTouchOutside: Boolean = true) : Dialog(context, com.google.ads.mediation.pangle.R.style.Theme_AppCompat_Dialog_Alert) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val title: String? = null
    val onExtraAction: (() -> Unit)? = null
    /**
     * Inflated once, on first access, which happens in onCreate.
     */
    private val binding: CommonDialogBinding by lazy(CommonDialogBindingFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        window?.apply {
            // Clears the window background, centers the dialog, and fixes its width to a dimension
            // while the height wraps the content.
            setBackgroundDrawable(null)
            setGravity(Gravity.CENTER)
            window?.attributes?.apply {
                width = context.resources.getDimensionPixelSize(R.dimen.dp_320)
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

        binding.run {
            tvTitle.run {
                visibility = if (titleResId == null && title == null) View.GONE else View.VISIBLE
                title?.let { text = title }
                titleResId?.let {
                    text = context.resources.getString(it)
                }
            }

            tvMessage.run {
                message?.let { text = message }
                // If both message and messageResId are given, the resource string is set last and
                // replaces the text.
                messageResId?.let {
                    text = context.resources.getString(it)
                }
            }

            tvPos.run {
                // With no title, the positive label gets its own top and bottom margins; this
                // reads tvTitle's visibility, which is set just above.
                if (tvTitle.visibility != View.VISIBLE) {
                    val param: ConstraintLayout.LayoutParams = layoutParams as ConstraintLayout.LayoutParams
                    param.topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_23)
                    param.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_15)
                    layoutParams = param
                }
            }

            tvNeg.run {
                visibility = if (negativeResId != null) View.VISIBLE else View.GONE
                negativeResId?.let {
                    text = context.resources.getString(it)
                    // The listener goes on btnNeg, not on tvNeg, and is attached only when a
                    // negative label exists.
                    btnNeg.setOnClickListener { dismiss() }
                }
            }

            tvPos.run {
                // Without positiveResId the positive label is hidden and btnPos gets no listener.
                visibility = if (positiveResId == null) View.GONE else View.VISIBLE
                positiveResId?.let {
                    text = context.resources.getString(it)
                    btnPos.setOnClickListener(ActionClickListener(this@CommonDialog, 1))
                }
            }
        }
    }
}
