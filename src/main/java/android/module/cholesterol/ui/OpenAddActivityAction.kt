/*
 * Opens the add screen for a given record, putting it in the "data" extra and launching through
 * the fragment's result launcher, whose callback receives the result.
 */
package android.module.cholesterol.ui

import android.content.Intent
import android.module.cholesterol.db.Cholesterol
import androidx.constraintlayout.widget.ConstraintLayout

class OpenAddActivityAction(
    val fragment: CholesterolTrendsFragment,
    val item: Cholesterol,
) : (ConstraintLayout) -> Unit {
    override fun invoke(layout: ConstraintLayout) {
        val activity = fragment.hostActivity()
        val intent = Intent(activity, AddCholesterolActivity::class.java)
        intent.putExtra("data", item)
        fragment.resultLauncher.launch(intent)
    }
}
