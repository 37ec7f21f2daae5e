package app.ui

/**
 * Handles the boolean result reported for an ad request.
 *
 * @param shouldFire If true, a `true` result dispatches [onShown]; if false, [onShown] is never dispatched.
 * @param onShown    Called on a `true` result when [shouldFire] is set; if null, [activity] is flagged instead.
 * @param activity   The [BaseAdActivity] whose pending action is flagged when [onShown] is null.
 * @param onHidden   Called on a `false` result.
 */
class AdVisibilityCallback(
    private val shouldFire: Boolean,
    private val onShown: (() -> Unit)?,
    private val activity: BaseAdActivity,
    private val onHidden: (() -> Unit)?
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        if (shouldFire && visible) {
            onShown?.invoke() ?: run { activity.pendingAction = true }
        }
        if (!visible) {
            onHidden?.invoke()
        }
    }
}
