package permissionguide

/**
 * Confirming the explanation goes on with the first guide dialog as its own confirm button does.
 */
class ExplainConfirmListener(private val dialog: FirstGuideDialog) : GuideExplainDialog.OnConfirmListener {
    override fun onConfirm() {
        dialog.confirmButton.performClick()
    }
}
