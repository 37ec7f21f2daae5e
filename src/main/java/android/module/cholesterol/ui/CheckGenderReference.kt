/*
 * When invoked, reads the gender from AppUtils and copies it into the add screen's cholesterol
 * state, keeping every other field.
 */
package android.module.cholesterol.ui

import app.support.AppUtils
import kotlinx.coroutines.flow.update

class CheckGenderReference(
    val receiver: AddCholesterolActivity,
) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver.viewModel
        val gender = AppUtils.loadGender()
        viewModel.cholesterolState.update { it.copy(gender = gender) }
    }
}
