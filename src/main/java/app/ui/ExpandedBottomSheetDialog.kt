/*
 * Bottom sheet that opens fully expanded each time it starts; an exception thrown by show is
 * printed, not rethrown.
 */
package app.ui

import com.google.android.material.bottomsheet.BottomSheetDialog

open class ExpandedBottomSheetDialog(context: BaseDialogActivity) : BottomSheetDialog(context) {

    override fun onStart() {
        super.onStart()
        // 3 is BottomSheetBehavior.STATE_EXPANDED.
        behavior.state = 3
        behavior.skipCollapsed = false
    }

    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
