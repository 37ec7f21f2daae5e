/*
 * Opens a delete confirmation popup for a heart rate record. On confirm, it flags the record as
 * deleted, stamps its update time, saves it through the DAO and notifies the item view.
 */
package app.heartrate

import androidx.appcompat.app.AppCompatActivity

import com.android.framework.widget.DeletePop
import com.android.module.heartrate.db.HeartRateInfo
import com.android.module.heartrate.view.RecordItemView

import heartrate.db.access.HeartRateDbHolder

class ShowDeletePopAction(
    val info: HeartRateInfo?,
    val itemView: RecordItemView
) : Function0<Unit> {
    override fun invoke() {
        // The item view's context must be an AppCompatActivity, or this cast throws.
        val activity = itemView.context as AppCompatActivity
        val deletePop = DeletePop(activity).apply {
            confirmAction = {
                if (info != null) {
                    info.isDeleted = true
                    info.updateTime = System.currentTimeMillis()
                    HeartRateDbHolder.getDao().update(info)
                }
                info?.let { itemView.onDeleted?.invoke(it) }
            }
        }
        deletePop.showPop()
    }
}
