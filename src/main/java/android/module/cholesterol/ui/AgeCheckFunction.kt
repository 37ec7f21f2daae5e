package android.module.cholesterol.ui

import app.health.HealthStoreHelper
import kotlinx.coroutines.flow.update

/**
 * Copies the stored user age into the cholesterol record being edited.
 */
class AgeCheckFunction(private val receiver: Any) : () -> Unit {
    override operator fun invoke() {
        val viewModel = (receiver as AddCholesterolActivity).viewModel
        val age = HealthStoreHelper.readInt("user_age", 0)
        viewModel.cholesterolState.update { it.copy(age = age) }
    }
}
