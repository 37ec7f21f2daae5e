package android.module.cholesterol.ui

import androidx.constraintlayout.helper.widget.Layer
import cholesterol2.CholesterolTypeDialog

/** Shows the cholesterol type dialog for the gender and age of the current record. */
class ShowRiskDialogAction(
    private val activity: AddCholesterolActivity,
) : (Layer) -> Unit {
    override fun invoke(it: Layer) = show()

    fun show() {
        // The state is read at click time, so the dialog reflects the latest gender and age.
        val data = activity.viewModel.cholesterolState.value
        CholesterolTypeDialog(activity, data.gender, data.age).show()
    }
}
