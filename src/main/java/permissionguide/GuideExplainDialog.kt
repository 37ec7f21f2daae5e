/*
 * Bottom sheet that explains the permissions and notifies an optional OnConfirmListener after its
 * confirm button dismisses it. init looks up each required child view in turn and builds a
 * GuideBinding, throwing NullPointerException with the resource name of the first missing id.
 * setContentView then fills the description from an HTML string resource and wires both buttons.
 * onStart expands the sheet fully and turns off dragging.
 */
package permissionguide

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.GuideBinding
import app.dialog.BaseBottomSheetDialog
import app.telemetry.AppHelper
import app.view.util.setOnClickWithTrigger
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class GuideExplainDialog(context: Context) : BaseBottomSheetDialog(context) {

    val binding: GuideBinding

    interface OnConfirmListener {
        fun onConfirm()
    }

    var confirmListener: OnConfirmListener? = null

    init {
        val view = layoutInflater.inflate(R.layout.dialog_guide_explain, null)
        // id of the view that was looked up last, reported when it is missing
        var id = R.id.icon
        binding = run {
            // The icon and title are only checked for presence and are not kept in the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = R.id.iv_cancel
                val ivCancel = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivCancel != null) {
                    id = R.id.title
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        id = R.id.tv_confirm_button
                        val tvConfirm = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvConfirm != null) {
                            id = R.id.tv_des
                            val tvDes = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvDes != null) {
                                return@run GuideBinding(view as ConstraintLayout, ivCancel, tvConfirm, tvDes)
                            }
                        }
                    }
                }
            }
            // Reached when any lookup fails, so id still holds that view's id; for example, a
            // missing tv_des leaves R.id.tv_des for the message.
            null
        } ?: throw NullPointerException(AppHelper.decodeString("", "") + view.resources.getResourceName(id))
        // Must come after binding is assigned, because the overridden setContentView reads
        // binding.
        setContentView(view)
    }


    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // Touches outside the sheet do not close it.
        setCanceledOnTouchOutside(false)


        binding.apply {
            tvDes.text = Html.fromHtml(context.getString(2131951980))
            ivCancel.setOnClickWithTrigger {
                dismiss()
            }
            tvConfirm.setOnClickWithTrigger {
                dismiss()
                // The listener runs after the sheet is dismissed; with no listener, confirm only
                // closes the sheet.
                confirmListener?.onConfirm()
            }
        }
    }

}
