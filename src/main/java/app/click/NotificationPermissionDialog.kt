/*
 * Shows a bottom sheet that asks the user to allow notifications and reports their choice when it
 * closes. Construction inflates and binds the layout, then installs it through the overridden
 * setContentView. That override wires the three buttons and uses SheetStateCallback to keep the
 * sheet expanded. Each button sets confirmed before calling dismiss, and dismiss passes that flag
 * to the optional DismissListener as onConfirm or onCancel.
 */
package app.click

import android.content.Context
import android.view.View
import app.databinding.RoundTextItemBinding
import app.dialog.BaseBottomSheetDialog
import app.telemetry.AppHelper
import app.util.toPixels
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NotificationPermissionDialog(context: Context) : BaseBottomSheetDialog(context) {

    lateinit var binding: RoundTextItemBinding
    var listener: DismissListener? = null
    
    /**
     * Starts false, so any dismissal other than through the confirm button reports onCancel.
     */
    var confirmed: Boolean = false

    init {
        inflateContent()
    }

    private fun inflateContent() {
        val rootView =
            layoutInflater.inflate(R.layout.dialog_activity_permission_notification, null)

        // binding must be assigned before setContentView below, because the override reads its
        // views.
        binding = RoundTextItemBinding.bind(rootView)
        AppHelper.decodeString("", "")
        setContentView(rootView)
        setOnKeyListener(ScanHistoryObserver())
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        setCanceledOnTouchOutside(false)

        // The cast relies on super.setContentView having placed view inside a parent; a null
        // parent would throw here.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        val stateCallback = SheetStateCallback(behavior)
        behavior.setBottomSheetCallback(stateCallback)

        // Very large peek height so the sheet opens at its full height
        behavior.peekHeight = context.toPixels(10_000f)

        binding.tvConfirmButton.setOnClickListener {
            confirmed = true
            dismiss()
        }

        binding.tvLater.setOnClickListener {
            confirmed = false
            dismiss()
        }

        binding.iconClose.setOnClickListener {
            confirmed = false
            dismiss()
        }
    }

    class SheetStateCallback(
        val behavior: BottomSheetBehavior<View>
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            AppHelper.decodeString("", "")
            // Dragging is not allowed: snap the sheet back to expanded
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            AppHelper.decodeString("", "")
        }
    }

    override fun dismiss() {
        // The sheet closes before the listener hears the outcome, and with no listener set the
        // choice is dropped.
        super.dismiss()
        listener?.let {
            if (confirmed) {
                it.onConfirm()
            } else {
                it.onCancel()
            }
        }
    }

    interface DismissListener {
        fun onConfirm()
        fun onCancel()
    }
}
