/*
 * Lazily creates the fragment's delete pop on first use and reuses it afterwards, each time
 * pointing its confirm action at a DeleteRecordAction for the current record before showing it.
 */
package android.module.cholesterol.ui

import android.module.cholesterol.db.Cholesterol
import androidx.appcompat.app.AppCompatActivity
import com.android.framework.widget.DeletePop

class ShowDeletePopAction(
    val fragment: CholesterolTrendsFragment,
    val item: Cholesterol,
) : () -> Unit {
    override fun invoke() {
        if (fragment.deletePop == null) {
            // The cast assumes the fragment's context is an AppCompatActivity.
            val activity = fragment.context as AppCompatActivity
            fragment.deletePop = DeletePop(activity)
        }
        val j = fragment.deletePop
        if (j != null) {
            j.confirmAction = DeleteRecordAction(
                fragment,
                item
            )
            j.showPop()
        }
    }
}
