// Stand-in for androidx.fragment's package-private SpecialEffectsController: its obfuscated completion step
// that applies an operation's final visibility to the fragment's view while the operation is still pending.
package fragmentfx

import android.view.View

abstract class SpecialEffectsController {
    @JvmField
    val pendingOperations = ArrayList<a_2>()

    open class a_2(@JvmField val finalVisibility: Int, @JvmField val view: View?)

    companion object {
        @JvmStatic
        fun a(controller: SpecialEffectsController, operation: a_2) {
            if (controller.pendingOperations.contains(operation)) {
                operation.view?.visibility = operation.finalVisibility
            }
        }
    }
}
