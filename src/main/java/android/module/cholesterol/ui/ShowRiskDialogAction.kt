package android.module.cholesterol.ui

import androidx.constraintlayout.helper.widget.Layer
import calc.level
import calc.totalCholesterol
import cholesterol2.CholesterolTypeDialog

/** Shows the cholesterol type dialog for the gender and age of the current record, with its total and level. */
class ShowRiskDialogAction(
    private val activity: AddCholesterolActivity,
) : (Layer) -> Unit {
    override fun invoke(it: Layer) = show()

    fun show() {
        // The state is read at click time, so the dialog reflects the latest gender, age and values.
        val data = activity.viewModel.cholesterolState.value
        CholesterolTypeDialog(activity, data.gender, data.age, data.level(), data.totalCholesterol()).show()
    }
}
