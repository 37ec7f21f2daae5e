package app.ui

import com.google.android.material.bottomsheet.BottomSheetDialog

open class ExpandedBottomSheetDialog(context: BaseDialogActivity) : BottomSheetDialog(context) {

    override fun onStart() {
        super.onStart()
        behavior.C(3)
        behavior.F = false
    }

    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
